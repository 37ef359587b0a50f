/*
 * Turns connectivity-change broadcasts into NetworkListener callbacks once register is called, and
 * offers static checks of the current connection. Each broadcast is judged twice: once on whether
 * an active network exists, giving restored or disconnected, and once on which of Wi-Fi or mobile
 * reports CONNECTED. Callbacks only fire after setListener; register and unregister must be
 * paired, and each swallows any exception, such as unregistering a receiver that was never
 * registered.
 */
package com.miverio.pawpawcar.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkMonitor {
    private Context context;
    private NetworkListener listener;
    /**
     * Set when a broadcast finds no active network while a listener is set, and passed to then
     * cleared by the next restored callback, so onNetworkRestored gets true only for the first
     * connected broadcast after a lost one.
     */
    private boolean wasDisconnected;

    private IntentFilter intentFilter = new IntentFilter();
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetWorkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetWorkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo activeNetWorkInfo = connectivityManager.getActiveNetworkInfo();

            NetworkInfo.State wifiState = NetworkInfo.State.UNKNOWN;
            NetworkInfo.State mobileState = NetworkInfo.State.UNKNOWN;
            if (wifiNetWorkInfo != null)
                wifiState = wifiNetWorkInfo.getState();
            if (mobileNetWorkInfo != null)
                mobileState = mobileNetWorkInfo.getState();
            // A network that is still connecting counts as restored; an active network that is
            // neither connected nor connecting matches neither branch, so no restore or disconnect
            // call is made.
            if (activeNetWorkInfo != null && activeNetWorkInfo.isConnectedOrConnecting()) {
                if (listener != null) {
                    listener.onNetworkRestored(wasDisconnected);
                    wasDisconnected = false;
                }
            } else if (activeNetWorkInfo == null) {
                if (listener != null) {
                    wasDisconnected = true;
                    listener.onDisconnected();
                }
            }
            // This check reads only the Wi-Fi and mobile states: Wi-Fi alone gives
            // onWifiConnected, mobile alone gives onMobileConnected, and both connected at once
            // fires none of the three callbacks.
            if (NetworkInfo.State.CONNECTED != wifiState && NetworkInfo.State.CONNECTED == mobileState) {
                if (listener != null) {
                    listener.onMobileConnected();
                }
            } else if (NetworkInfo.State.CONNECTED == wifiState && NetworkInfo.State.CONNECTED != mobileState) {
                if (listener != null) {
                    listener.onWifiConnected();
                }
            } else if (!(NetworkInfo.State.CONNECTED == wifiState || NetworkInfo.State.CONNECTED == mobileState)) {
                if (listener != null) {
                    listener.onDisconnected();
                }
            }

        }
    };

    public NetworkMonitor(Context context) {
        // register and unregister both use this stored application context, so they must be called
        // on the same monitor instance.
        this.context = context.getApplicationContext();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    public void setListener(NetworkListener listener) {
        this.listener = listener;
    }

    public void register() {
        try {
            context.registerReceiver(receiver, intentFilter);
        } catch (Exception e) {

        }
    }

    public void unregister() {
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {

        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetWorkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNetWorkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo activeNetWorkInfo = connectivityManager.getActiveNetworkInfo();

        NetworkInfo.State wifiState = NetworkInfo.State.UNKNOWN;
        NetworkInfo.State mobileState = NetworkInfo.State.UNKNOWN;
        if (wifiNetWorkInfo != null)
            wifiState = wifiNetWorkInfo.getState();
        if (mobileNetWorkInfo != null)
            mobileState = mobileNetWorkInfo.getState();
        // True only when Wi-Fi or mobile reports CONNECTED and an active network exists and is
        // connected or connecting, so a device on another network type, such as Ethernet, counts
        // as not connected.
        return (NetworkInfo.State.CONNECTED == wifiState || NetworkInfo.State.CONNECTED == mobileState) && activeNetWorkInfo != null && activeNetWorkInfo.isConnectedOrConnecting();
    }

    public static boolean isMobileConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileNetWorkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        NetworkInfo.State mobileState = NetworkInfo.State.UNKNOWN;
        if (mobileNetWorkInfo != null)
            mobileState = mobileNetWorkInfo.getState();
        // Reads the mobile network's own state, regardless of which network is currently active.
        return NetworkInfo.State.CONNECTED == mobileState;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Unlike the two checks above, this reads only the active network's type, so it returns
        // true while Wi-Fi is active even if it is still connecting.
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The receiver is registered without a handler, so these callbacks run on the main thread.
     */
    public interface NetworkListener {
        void onNetworkRestored(boolean isFirstResponse);

        void onDisconnected();

        void onWifiConnected();

        void onMobileConnected();
    }
}
