// Plain stand-in for the WeWork (WeCom) share API (com.tencent.wework.api.model.WWMediaLink): a
// web link to share.
package com.tencent.wework.api.model;

public class WWMediaLink {
    public String thumbUrl;
    public String webpageUrl;
    public String title;
    public String description;
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;
}
