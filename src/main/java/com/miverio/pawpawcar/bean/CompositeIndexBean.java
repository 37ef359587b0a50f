/*
 * Holds one double rate, which reads 0.0 when never set.
 */
package com.miverio.pawpawcar.bean;

public class CompositeIndexBean {

    private double rate;

    public double getRate() {
        return rate;
    }
}
