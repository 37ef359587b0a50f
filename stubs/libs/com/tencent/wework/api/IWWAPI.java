// Plain stand-in for the WeWork (WeCom) share API (com.tencent.wework.api.IWWAPI), a share service
// that is not rebuilt here.
package com.tencent.wework.api;

import com.tencent.wework.api.model.WWMediaLink;

public interface IWWAPI {

    boolean registerApp(String schema);

    boolean sendMessage(WWMediaLink message);
}
