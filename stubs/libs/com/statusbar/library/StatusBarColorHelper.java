// Stand-in for the com.statusbar status-bar helper library (com.statusbar.library.StatusBarColorHelper):
// colours the status bar, handing the work to the StatusBarUtil stand-in.
package com.statusbar.library;

import android.app.Activity;

public class StatusBarColorHelper {

    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        com.jaeger.library.StatusBarUtil.setColor(activity, color, statusBarAlpha);
    }
}
