// Plain stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api.Unicorn), a customer-service
// service that is not rebuilt here: it keeps the user's info, counts each opening as a session
// (POPManager), shows no chat and never receives messages.
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.unicorn.api.msg.UnicornMessage;
import com.qiyukf.unicorn.api.pop.POPManager;
import com.qiyukf.unicorn.api.pop.Session;

public class Unicorn {

    private static YSFUserInfo userInfo;

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        POPManager.opened(new Session());
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    /**
     * The body is empty, so the listener is neither kept nor ever called, whereas the real SDK
     * reports unread-count changes to it.
     */
    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
    }

    /** No message has ever arrived. */
    public static UnicornMessage queryLastMessage() {
        return null;
    }

    public static void clearCache() {
    }

    public static void logout() {
        userInfo = null;
    }
}
