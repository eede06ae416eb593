/*
 * Shows short toasts through a context stored once by init. init must run before showText.
 */
package com.torremex.weking.baselibrary.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

public class MyToast {

    @SuppressLint("StaticFieldLeak")
    private static Context con;

    public static void init(Context con) {
        MyToast.con = con;
    }

    /**
     * Always uses the context stored by init, so the caller's own context plays no part.
     */
    public static void showText(String text) {
        Toast.makeText(con, text, Toast.LENGTH_SHORT).show();
    }
}
