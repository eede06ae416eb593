/*
 * Records each screen in ActivityTools between onCreate and onDestroy. Subclasses must call both
 * supers for the record to stay right.
 */
package com.torremex.weking.baselibrary.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.torremex.weking.baselibrary.tools.ActivityTools;

/**
 * Base of every screen: records itself in ActivityTools while it lives.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTools.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, mirroring the add after super.onCreate.
        ActivityTools.removeActivity(this);
        super.onDestroy();
    }
}
