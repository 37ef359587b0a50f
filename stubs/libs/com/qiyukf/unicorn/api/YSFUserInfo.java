// Plain stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api.YSFUserInfo): who is asking,
// with extra fields as JSON in data.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
