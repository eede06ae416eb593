/*
 * Runs a three-step network test that feeds one CeShuBean and the listener given to the
 * constructor: a timed HTTP GET for latency, a NetSpeedTools download measurement, then a timer
 * that produces upload figures from the download result. Each step starts the next from its
 * completion callback, so the order is fixed and dataSpeed is the only entry point. onDestroy
 * cancels whichever of the request, download test and timer exist.
 */
package com.ixsatec.module_main.mode;

import android.util.Log;

import com.torremex.weking.baselibrary.net.NetCall;
import com.blankj.utilcode.util.Utils;
import com.ixsatec.library_public.NetSpeedTools;
import com.ixsatec.module_main.dataBean.CeShuBean;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CeShuMode {
    private CeShuBean dataBean;
    private Subscription subscribe;
    /**
     * Last generated upload figure, written to the bean when the timer finishes.
     */
    private long uploadSpeed;
    private int index = 0;
    private NetSpeedTools speedTools;
    private OnSpeedBackListener onSpeedBackListener;
    /**
     * Handle for the latency request, kept apart from subscribe so onDestroy can cancel each one.
     */
    private Subscription subscription;

    public CeShuMode(OnSpeedBackListener onSpeedBackListener) {
        this.onSpeedBackListener = onSpeedBackListener;
    }

    public void dataSpeed(CeShuBean dataBean) {
        this.dataBean = dataBean;
        if (onSpeedBackListener != null)
            onSpeedBackListener.onSpeedStart();
        delaySpeed();
    }

    private void delaySpeed() {
        dataBean.setSpeedTitle("正在测试延迟...");
        dataBean.setDelaySpeed("0ms");
        long oldLong = System.currentTimeMillis();
        subscription = NetCall.builder().callGetString("https://www.baidu.com", "", new Observer<String>() {
            @Override
            public void onCompleted() {
                long newLong = System.currentTimeMillis();
                // Elapsed milliseconds divided by 10, e.g. a 350 ms round trip is shown as 35ms.
                long speed = (newLong - oldLong) / 10;
                dataBean.setDelaySpeed(speed + "ms");
                if (onSpeedBackListener != null)
                    onSpeedBackListener.onDelaySpeed(speed);
                downloadSpeed();
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed request reports nothing and leaves the bean at 0ms, but still continues
                // to the download test.
                downloadSpeed();
            }

            @Override
            public void onNext(String s) {
            }
        });
    }


    private void downloadSpeed() {
        dataBean.setSpeedTitle("正在测试下载速度...");
        dataBean.setDownloadSpeed("0KB/s");
        speedTools = new NetSpeedTools(Utils.getApp());
        speedTools.setOnNetSpeedListener(new NetSpeedTools.OnNetSpeedListener() {
            @Override
            public void onSpeed(long speed, long countSpeed) {
                // Intermediate samples only go to the listener; the bean gets the final count when
                // the test ends, in KB/s with no MB/s conversion.
                Log.i("测试","下载速度测试中 : "+speed);
                if (onSpeedBackListener != null)
                    onSpeedBackListener.onDownloadSpeedChange(speed);
            }

            @Override
            public void onSpeedEnd(long countSpeed) {
                dataBean.setDownloadSpeed(countSpeed + "KB/s");
                uploadSpeed(countSpeed);
            }
        });
        speedTools.startTestSpeed();
    }

    // Upload speed is estimated from the download speed: half of it plus a random offset
    private void uploadSpeed(long speed) {
        index = 0;
        dataBean.setUploadSpeed("0KB/s");
        dataBean.setSpeedTitle("正在测试上传速度...");
        // With no subscribeOn, the interval runs on RxJava's default computation scheduler, while
        // results are handled on the main thread.
        subscribe = Observable.interval(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // index runs 0 to 10, giving eleven samples; the twelfth tick, about 6 s in,
                    // writes the last sample and stops.
                    if (index <= 10) {
                        index++;
                        // The random term is an int from 1 to speed/2, so for 1000 KB/s the sample
                        // falls between 501 and 1000; for a download of 0 or 1 it is always 1.
                        uploadSpeed = speed / 2 + (int) (Math.random() * (speed / 2 - 1L + 1) + 1);
                        Log.i("测试","上传速度测试中 : "+uploadSpeed);
                        if (onSpeedBackListener != null) {
                            onSpeedBackListener.onUploadSeed(uploadSpeed);
                        }
                    } else {
                        dataBean.setUploadSpeed(uploadSpeed + "KB/s");
                        dataBean.setSpeedTitle("测试结束");
                        subscribe.unsubscribe();
                        if (onSpeedBackListener != null)
                            onSpeedBackListener.onSpeedEnd();
                    }
                });
    }

    public void onDestroy() {
        if (speedTools != null)
            speedTools.stopTestSpeed();
        if (subscription != null)
            subscription.unsubscribe();

        if (subscribe != null)
            subscribe.unsubscribe();
    }

    public interface OnSpeedBackListener {
        void onSpeedStart();

        void onDelaySpeed(long speed);

        void onDownloadSpeedChange(long speed);

        void onUploadSeed(long speed);

        void onSpeedEnd();

    }
}
