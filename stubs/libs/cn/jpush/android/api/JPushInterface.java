// Plain stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface), a push service that is
// not rebuilt here: it gives this install a registration id, remembers the alias the app registers,
// and no pushes arrive.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    private static String alias;

    /** The id the push service knows this install by, made on first use and kept. */
    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        if (!prefs.contains("registration_id")) {
            prefs.edit().putString("registration_id", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        return prefs.getString("registration_id", "");
    }

    /**
     * Only keeps the alias in memory; unlike JPush, nothing is sent and no result callback
     * follows.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
