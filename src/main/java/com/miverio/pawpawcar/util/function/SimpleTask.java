/*
 * Keyed task whose perform takes no arguments and returns nothing.
 */
package com.miverio.pawpawcar.util.function;

public abstract class SimpleTask extends NamedValue {

    protected SimpleTask(String key, String value) {
        super(key, value);
    }

    public abstract void perform();
}
