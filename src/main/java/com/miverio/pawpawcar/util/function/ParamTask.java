/*
 * Keyed task whose run takes any number of P arguments and returns nothing.
 */
package com.miverio.pawpawcar.util.function;

public abstract class ParamTask<P> extends NamedValue {

    protected ParamTask(String key, String value) {
        super(key, value);
    }

    public abstract void run(P... params);
}
