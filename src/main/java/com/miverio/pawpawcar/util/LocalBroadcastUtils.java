/*
 * Wraps LocalBroadcastManager so callers can register a receiver for one, two or three actions,
 * unregister it, and send intents inside the app process; each method looks up the manager from
 * the given context on each call and keeps no state of its own.
 */
package com.miverio.pawpawcar.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

public class LocalBroadcastUtils {

    /**
     * Builds one IntentFilter holding both actions and returns the same receiver, so the caller
     * can keep it for unregisterLocalReceiver; a null receiver registers nothing and returns null.
     */
    public static BroadcastReceiver registerLocalReceiver(Context context, String action1
            , String action2, BroadcastReceiver receiver){

        if (receiver == null)
            return null;

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action1);
        intentFilter.addAction(action2);
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
        return receiver;
    }

    /**
     * Same as the two-action form, with a third action added to the filter.
     */
    public static BroadcastReceiver registerLocalReceiver(Context context, String action1
            , String action2, String action3, BroadcastReceiver receiver){

        if (receiver == null)
            return null;

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action1);
        intentFilter.addAction(action2);
        intentFilter.addAction(action3);
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
        return receiver;
    }


    public static BroadcastReceiver registerLocalReceiver(Context context, String action1
            , BroadcastReceiver receiver){

        if (receiver == null)
            return null;

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action1);
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
        return receiver;
    }

    /**
     * Null is ignored, so the null that a register call returns for a null receiver can be passed
     * here without a check.
     */
    public static void unregisterLocalReceiver(Context context, BroadcastReceiver receiver){

        if (receiver == null)
            return;

        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    /**
     * A null intent is dropped silently instead of being sent.
     */
    public static void sendLocalBroadcast(Context context, Intent intent){
        if (intent == null)
            return;

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
