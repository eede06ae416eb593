/*
 * Generic callback: one method reports a failure, the other delivers a result of type T.
 */
package com.torremex.weking.baselibrary.publicInterface;

public interface OnCallBackListener<T> {
    void onCallErr(Throwable t);

    void onCallResult(T t);
}
