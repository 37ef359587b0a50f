// Plain stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api.pop.POPManager): there are
// no chat sessions.
package com.qiyukf.unicorn.api.pop;

import java.util.ArrayList;
import java.util.List;

public class POPManager {

    public static List<Session> getSessionList() {
        return new ArrayList<>();
    }
}
