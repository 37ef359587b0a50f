/*
 * Keeps three process-wide boolean flags and an application Context in one lazily created instance
 * reached through getInstance; the flags start false, false and true and change only through their
 * setters.
 */
package com.miverio.pawpawcar.util;

import android.content.Context;

public class AppConfig {

    private static AppConfig instance = null;
    /**
     * Static, so a Context passed to setAppContext on the instance is held for the life of the
     * process.
     */
    private static Context appContext;
    private boolean firstFlag=false;
    private boolean secondFlag=false;
    private  boolean thirdFlag=true;

    public boolean getThirdFlag() {
        return thirdFlag;
    }

    public void setThirdFlag(boolean thirdFlag) {
        this.thirdFlag = thirdFlag;
    }



    public boolean getSecondFlag() {
        return secondFlag;
    }

    public void setSecondFlag(boolean secondFlag) {
        this.secondFlag = secondFlag;
    }

    public void setFirstFlag(boolean flag){
        this.firstFlag=flag;
    }
    public boolean getFirstFlag(){
        return firstFlag;
    }

    private AppConfig() {

    }

    /**
     * 获取全局配置对象
     *
     * @return AppConfig 配置对象
     */
    public static AppConfig getInstance() {
        // The outer check skips the lock once the instance exists; the inner one, under the lock,
        // stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }


    public void setAppContext(Context context) {
        appContext = context;
    }

}
