// Plain stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api.YSFOptions): the SDK's
// options.
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public UICustomization uiCustomization;
}
