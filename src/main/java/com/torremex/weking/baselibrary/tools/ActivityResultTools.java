/*
 * Entry point for starting activities for a result and asking for permissions without overriding
 * the host's callbacks. Each constructor finds or adds the tagged ActivityResultFragment on the
 * host activity's fragment manager or on a parent fragment's child manager. The start methods then
 * delegate to that fragment. Every instance built on the same manager shares one fragment, and so
 * shares its single stored listener.
 */
package com.torremex.weking.baselibrary.tools;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

public class ActivityResultTools {
    private FragmentManager fragmentManager;
    /**
     * Set once in a constructor; never null after construction.
     */
    private final ActivityResultFragment activityResultFragment;
    AppCompatActivity mActivity;
    private Fragment fatherFragment;

    /**
     * Activity调用startForResult
     *
     * @param mActivity AppCompatActivity
     */
    public ActivityResultTools(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
        activityResultFragment = getFragment();
    }

    /**
     * Fragment调用startForResult
     *
     * @param fatherFragment Fragment
     */
    public ActivityResultTools(Fragment fatherFragment) {
        this.fatherFragment = fatherFragment;
        activityResultFragment = getChildFragment();
    }

    //获取父Activity的Fragment
    private ActivityResultFragment getFragment() {
        fragmentManager = mActivity.getSupportFragmentManager();
        return addFragment(fragmentManager);
    }

    //获取父Fragment的子Fragment
    private ActivityResultFragment getChildFragment() {
        fragmentManager = fatherFragment.getChildFragmentManager();
        return addFragment(fragmentManager);

    }

    //同时存在一个Fragment
    private ActivityResultFragment addFragment(FragmentManager manager) {
        ActivityResultFragment mFragment = (ActivityResultFragment) manager.findFragmentByTag(ActivityResultFragment.TAG);
        if (mFragment == null) {
            mFragment = new ActivityResultFragment();
            manager.beginTransaction().add(mFragment, ActivityResultFragment.TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return mFragment;
    }

    /**
     * 带结果回调的调用方法
     */
    public void startForResult(Intent intent, int requestCode, ActivityResultFragment.OnResult onResult) {
        activityResultFragment.startForResult(intent, requestCode, onResult);
    }

    /**
     * 权限申请方法
     *
     * @param permissions              权限数组
     * @param requestCode              申请回调码
     * @param onPermissionsResultClick 权限回调
     */
    public void startPermission(String[] permissions, int requestCode, ActivityResultFragment.OnPermissionsResult onPermissionsResultClick) {
        activityResultFragment.startPermissionForResult(permissions, requestCode, onPermissionsResultClick);
    }
}
