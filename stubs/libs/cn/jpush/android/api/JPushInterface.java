// Plain stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface), a push service that is
// not rebuilt here: it only remembers the alias the app registers, and no pushes arrive.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
