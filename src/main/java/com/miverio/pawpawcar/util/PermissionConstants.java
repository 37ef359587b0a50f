/*
 * Groups runtime permission names into arrays that are passed to permission requests. NORMAL
 * combines the storage, camera, location and phone-state permissions. The second block either
 * aliases the first-block arrays or builds combinations for specific screens.
 */
package com.miverio.pawpawcar.util;

import android.Manifest;

/**
 * 各组运行时权限
 */
public class PermissionConstants {

    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] CAMERA = {Manifest.permission.CAMERA};
    public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] AUDIO = {Manifest.permission.RECORD_AUDIO};
    public static final String[] CONTACTS = {Manifest.permission.READ_CONTACTS};
    public static final String[] PHONE = {Manifest.permission.READ_PHONE_STATE};
    /** 所有权限汇总 */
    public static final String[] NORMAL = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE};

    /**
     * STORAGE_PERMISSIONS, LOCATION_PERMISSIONS, PHONE_PERMISSIONS and CONTACT_PERMISSIONS are the
     * very same array objects as STORAGE, LOCATION, PHONE and CONTACTS, so writing an element
     * through one changes the other.
     */
    public static final String[] STORAGE_PERMISSIONS = STORAGE;
    /**
     * Camera use here also requests storage read and write access.
     */
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Choosing from the album needs only storage read access.
     */
    public static final String[] ALBUM_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};
    public static final String[] LOCATION_PERMISSIONS = LOCATION;
    public static final String[] PHONE_PERMISSIONS = PHONE;
    public static final String[] CONTACT_PERMISSIONS = CONTACTS;
}
