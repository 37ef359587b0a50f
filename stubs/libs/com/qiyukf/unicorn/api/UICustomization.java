// Plain stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api.UICustomization): the chat
// screen's look.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public int titleBackgroundResId;
    public int titleBarStyle;
    public boolean hideKeyboardOnEnterConsult;
    public int inputTextColor;
    public String rightAvatar;
}
