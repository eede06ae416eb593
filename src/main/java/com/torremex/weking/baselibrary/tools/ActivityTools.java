/*
 * Keeps a static list of live BaseActivity instances so that finishActivity can close them all at
 * once. Instances of three fixed classes are never recorded, so they survive finishActivity.
 * Callers must pair addActivity with removeActivity to keep the list current. isExsitMianActivity
 * separately checks whether a named activity sits on top of one of the running tasks.
 */
package com.torremex.weking.baselibrary.tools;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.torremex.weking.baselibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

//管理Activity的工具类
public class ActivityTools {
    public static String TAG = "ActivityTools";
    /**
     * Static list shared by all callers; it holds strong references until removeActivity is
     * called.
     */
    static ArrayList<BaseActivity> activities = new ArrayList<>();

    public static void addActivity(BaseActivity activity) {
        // The canonical class name is compared with three fixed names; any of these classes is
        // logged but not recorded.
        boolean isRecord = !TextUtils.equals(activity.getClass().getCanonicalName(),
                "com.torremex.zhiwei.main_module.MainActivity") &&
                !TextUtils.equals(activity.getClass().getCanonicalName(),
                        "com.torremex.weking.main_module.activity.LoginActivity") &&
                !TextUtils.equals(activity.getClass().getCanonicalName(),
                        "com.torremex.weking.home_module.ui.activity.MapActivity");

        if (isRecord) {
            activities.add(activity);
        }
        Log.i(TAG, "addActivity: " + activity.getClass().getCanonicalName());
    }

    public static void removeActivity(BaseActivity activity) {
        activities.remove(activity);
        Log.i(TAG, "removeActivity: " + activity.getClass().getName());
    }

    /**
     * 注销全部Activity
     */
    public static void finishActivity() {
        for (BaseActivity activity : activities) {
            activity.finish();
            Log.i(TAG, "finishActivity: " + activity.getClass().getName());
        }
    }

    /**
     * Returns true if targetActivityName equals the short class name of the top activity in any of
     * at most 10 running tasks, otherwise false.
     */
    public static boolean isExsitMianActivity(Context context, String targetActivityName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningTaskInfo> taskInfo = am.getRunningTasks(10);
        for (RunningTaskInfo info : taskInfo) {
            Log.i(TAG, "RunningTaskInfo: " + info.topActivity.getShortClassName());
            if (TextUtils.equals(targetActivityName, info.topActivity.getShortClassName())) {
                return true;
            }
        }

        return false;
    }
}
