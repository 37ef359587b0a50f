/*
 * Screen-height fractions that KeyboardUtil uses to size the keyboard panel and its top bar.
 */
package com.miverio.pawpawcar.util.keybord;

public class KeyboardSizes {
    public static final float KEYBOARD_HEIGHT_RATIO = 0.6910f;
    public static final float KEYBOARD_TOP_RATIO = 0.0530f;
}
