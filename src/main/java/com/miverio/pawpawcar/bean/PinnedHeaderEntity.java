/*
 * Generic class declared with type parameter T and an empty body.
 */
package com.miverio.pawpawcar.bean;

public class PinnedHeaderEntity<T> {
}
