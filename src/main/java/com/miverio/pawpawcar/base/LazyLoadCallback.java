/*
 * Visibility hooks that the permission fragment bases implement as empty defaults.
 */
package com.miverio.pawpawcar.base;

/**
 * 懒加载，用做回调接口
 */
public interface LazyLoadCallback {
    void onFirstShow();
    void onShow();
    void onHide();
}
