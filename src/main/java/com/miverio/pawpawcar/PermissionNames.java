/*
 * Holds the app-specific permission name used for push message delivery.
 */
package com.miverio.pawpawcar;

public final class PermissionNames {

    public static final class PushPermission {
        public static final String JPUSH_MESSAGE = "com.miverio.pawpawcar.permission.JPUSH_MESSAGE";
    }
}
