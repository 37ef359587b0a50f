// Stand-in for the com.statusbar status-bar helper library (com.statusbar.util.StatusBarUtil):
// colours the status bar and darkens its icons, handing the work to the StatusBarUtil stand-in.
package com.statusbar.util;

import android.app.Activity;

public class StatusBarUtil {

    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        com.jaeger.library.StatusBarUtil.setColor(activity, color, statusBarAlpha);
    }

    public static void setLightMode(Activity activity) {
        com.jaeger.library.StatusBarUtil.setLightMode(activity);
    }
}
