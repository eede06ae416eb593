package com.torremex.weking.baselibrary.base;

/**
 * Shows and hides a loading indicator around a long-running step.
 */
public interface BaseLoadingListener {
    /**
     * Called before the step starts; onLoadingDismiss is called once it ends.
     */
    void onLoadingShow();

    void onLoadingDismiss();
}
