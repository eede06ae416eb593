/*
 * Headless fragment that receives activity results and permission results for whoever calls
 * through it, normally ActivityResultTools. Each start method stores its listener in a field, and
 * the matching system callback forwards to that listener. Only the most recent listener of each
 * kind is kept. The permission flow tracks which permissions are still missing and which have been
 * refused, and shows a settings dialog from the second refusal onward.
 */
package com.torremex.weking.baselibrary.tools;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 带结果回调的Fragment
 */
public class ActivityResultFragment extends Fragment {
    public static final String TAG = "result_fragment";
    /**
     * Holds a single listener, so a second startForResult replaces the first caller's callback.
     */
    public OnResult onResult;
    private int permissionRequestCode;
    private OnPermissionsResult onPermissionsResult;
    private ArrayList<String> refusePermissionList, noPermissionList;
    /**
     * Becomes true after the first refusal and is never reset, so the settings dialog appears only
     * on later refusals handled by this same fragment instance.
     */
    private boolean isFirst = false;

    /**
     * Retaining the instance keeps the listener fields alive across configuration changes, so a
     * result that arrives after a rotation still reaches its callback.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //默认重建后会销毁，所以需要回调
        setRetainInstance(true);
    }

    public void startForResult(Intent intent, int requestCode, OnResult onResult) {
        this.onResult = onResult;
        startActivityForResult(intent, requestCode);
    }

    /**
     * Forwards every request code; callers must check requestCode themselves.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (onResult != null) {
            onResult.onResult(requestCode, resultCode, data);
        }
    }

    //申请权限回调
    public void startPermissionForResult(@NonNull String[] permissions,
                                         int requestCode, OnPermissionsResult onPermissionsResult) {
        this.permissionRequestCode = requestCode;
        this.onPermissionsResult = onPermissionsResult;
        // Both lists are rebuilt on each call, so refusals from an earlier request do not carry
        // over.
        refusePermissionList = new ArrayList<>();
        noPermissionList = new ArrayList<>();
        //先判断所有权限是否已经授权过
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(Objects.requireNonNull(getContext()), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                noPermissionList.add(permissions[i]);

            }
        }
        if (noPermissionList.size() > 0) {
            //申请权限
            requestPermissions(noPermissionList.toArray(new String[0]), requestCode);
        } else if (onPermissionsResult != null) {
            onPermissionsResult.onPermissions(true, permissions);
        }
    }

    //权限申请回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for any other request code are ignored, so they never touch the stored lists.
        if (requestCode != permissionRequestCode) {//判断授权回调码
            return;
        }
        for (int i = 0; i < permissions.length; i++) {//循环申请的权限
            Log.i("权限申请", "已授权的权限: " + permissions[i]);
            // Granted permissions leave noPermissionList; refused ones go into
            // refusePermissionList once, even if repeated.
            if (grantResults.length > 0 && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                noPermissionList.remove(permissions[i]);
            } else {
                if (!refusePermissionList.contains(permissions[i])) {
                    refusePermissionList.add(permissions[i]);
                }

            }
        }
        // On success the listener gets the array the system returned, which holds only the
        // permissions that were actually requested, not the caller's full array.
        if (noPermissionList.size() <= 0) {//如果还没申请的权限数量为0 则都同意了授权
            if (onPermissionsResult != null) {
                onPermissionsResult.onPermissions(true, permissions);
            }
        } else {//否则就有拒绝的权限
            if (onPermissionsResult != null) {
                if (isFirst) {
                    new AlertDialog.Builder(Objects.requireNonNull(getActivity()))
                            .setMessage("请授权权限！")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("去开启", (dialog, which) ->
                                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", getActivity().getPackageName(), null))))
                            .show();
                }
                isFirst = true;
                // On refusal the listener gets only the refused permissions, e.g. [LOCATION] in
                // the example above.
                onPermissionsResult.onPermissions(false, refusePermissionList.toArray(new String[0]));
            }
        }

    }

    //带结果的Activity接口
    public interface OnResult {
        void onResult(int requestCode, int resultCode, Intent data);
    }

    //权限申请后的回调，result表示是否全部同意授权，为true时permissions是申请的权限，为false时是被拒绝的权限
    public interface OnPermissionsResult {
        void onPermissions(boolean result, String... permissions);
    }
}
