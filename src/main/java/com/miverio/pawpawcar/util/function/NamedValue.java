/*
 * Mutable key and value string pair; its package-private constructor limits creation and
 * subclassing to this package.
 */
package com.miverio.pawpawcar.util.function;

public class NamedValue {
    public String key;
    public String value;

    NamedValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
