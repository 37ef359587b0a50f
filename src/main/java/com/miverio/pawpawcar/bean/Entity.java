/*
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
package com.miverio.pawpawcar.bean;

public class Entity {
}
