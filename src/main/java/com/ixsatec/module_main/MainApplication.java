/*
 * Initialises the utility, toast and preference tools once with the application context. This
 * happens before any activity is created, so screens can call them statically.
 */
package com.ixsatec.module_main;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.torremex.weking.baselibrary.tools.MyToast;
import com.torremex.weking.baselibrary.tools.PreferencesTools;

/**
 * Sets up the tools that the screens call statically.
 */
public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        MyToast.init(this);
        PreferencesTools.inti(this);
    }
}
