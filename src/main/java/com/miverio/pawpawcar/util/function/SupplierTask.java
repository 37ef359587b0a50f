/*
 * Keyed task whose produce takes no arguments and returns a T.
 */
package com.miverio.pawpawcar.util.function;

public abstract class SupplierTask<T> extends NamedValue {

    protected SupplierTask(String key, String value) {
        super(key, value);
    }

    public abstract T produce();
}
