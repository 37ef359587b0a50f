/*
 * Keyed task whose execute takes any number of P arguments and returns a T.
 */
package com.miverio.pawpawcar.util.function;

public abstract class ResultTask<T, P> extends NamedValue {

    protected ResultTask(String key, String value) {
        super(key, value);
    }

    public abstract T execute(P... params);
}
