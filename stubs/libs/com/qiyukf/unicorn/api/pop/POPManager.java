// Plain stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api.pop.POPManager): the chat
// sessions opened with Unicorn.openServiceActivity.
package com.qiyukf.unicorn.api.pop;

import java.util.ArrayList;
import java.util.List;

public class POPManager {

    private static final List<Session> SESSIONS = new ArrayList<>();

    public static List<Session> getSessionList() {
        return new ArrayList<>(SESSIONS);
    }

    /** Stand-in's own hook: Unicorn.openServiceActivity starts a session here. */
    public static void opened(Session session) {
        SESSIONS.add(session);
    }
}
