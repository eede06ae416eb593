/*
 * Measures download speed by starting a file download and sampling the received-byte counter every
 * 300 ms. Each sample is sent to the listener as the current speed together with the highest speed
 * seen so far. When the download completes or fails, stopTestSpeed cancels both the download and
 * the sampling, and the peak speed is reported once through onSpeedEnd. Calls must go
 * setOnNetSpeedListener, then startTestSpeed, and stopTestSpeed may be called at any time.
 */
package com.ixsatec.library_public;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Environment;
import android.util.Log;

import com.torremex.weking.baselibrary.net.NetDownFile;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 *  网络测速工具
 */

public class NetSpeedTools {
private OnNetSpeedListener onNetSpeedListener;
private Subscription subscribe;
private Call downloadCall;
/**
 * These hold the counter value in KB and the time in ms from the previous tick. The rate is the
 * change in both since that tick.
 */
private long lastTotalRxBytes = 0;
private long lastTimeStamp = 0;
/*最大值*/
private long speedSize=0;
private Context context;
    public NetSpeedTools(Context context) {
        this.context = context;
        init();
    }

    private void init() {
    }

    public NetSpeedTools setOnNetSpeedListener(OnNetSpeedListener onNetSpeedListener) {
        this.onNetSpeedListener = onNetSpeedListener;
        return this ;
    }
    /*开始网络测速*/
    public void startTestSpeed(){
        testDownlod();
        // Ticks are delivered on the main thread, so the listener can update views directly.
        subscribe = Observable.interval(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            long totalRxBytes = getTotalRxBytes();
            long time = System.currentTimeMillis();
            // The result is KB per second. For example, 300 KB gained over 300 ms gives 300 * 1000
            // / 300 = 1000.
            long speed= (totalRxBytes - lastTotalRxBytes) * 1000 / (time - lastTimeStamp);
            // speedSize keeps the running peak. It is never reset, so a second test on the same
            // instance starts from the old peak.
            if(speed>speedSize){
                speedSize=speed;
            }
            lastTimeStamp = time;
            lastTotalRxBytes = totalRxBytes;
            if(onNetSpeedListener!=null){
                onNetSpeedListener.onSpeed(speed,speedSize);
            }
        });
    }
    /*测试用下载*/
    private void testDownlod(){
        // The downloaded file only creates traffic to measure. It is saved as testSpeed.config in
        // a folder on external storage.
        downloadCall = NetDownFile.buidler().download("http://gdown.baidu.com/data/wisegame/bde4cabfa9e77f17/yingyongbao_7372130.apk", "testSpeed.config", Environment.getExternalStorageDirectory() + "/加速器", new NetDownFile.OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                // Success and failure both stop the sampling and report the same peak, so the
                // listener sees onSpeedEnd in either case.
                stopTestSpeed();
                if(onNetSpeedListener!=null){
                    onNetSpeedListener.onSpeedEnd(speedSize);
                }
            }

            @Override
            public void onDownLoadErr(Throwable throwable) {
                stopTestSpeed();
                if(onNetSpeedListener!=null){
                    onNetSpeedListener.onSpeedEnd(speedSize);
                }
                Log.i("网络测速", "正在下载测试包err: " + throwable.toString());
            }

            @Override
            public void onDownloadPreogess(long total, long now) {
            }
        });
    }

    /*停止网络测速*/
    public void stopTestSpeed(){
        // Both handles are checked for null, so a stop that comes before the start or before the
        // download call returns does not throw.
        if(downloadCall!=null){
            downloadCall.cancel();
        }
        if(subscribe!=null){
            subscribe.unsubscribe();
        }
        Log.i("网络测速", "测速停止了.......");
    }

    /**
     * 获取总的接受字节数，包含Mobile和WiFi等
     */
    private long getTotalRxBytes() {
        // The app's own counter is only used to detect UNSUPPORTED, which gives 0. Otherwise the
        // device-wide received bytes are returned in KB.
        return TrafficStats.getUidRxBytes(context.getApplicationInfo().uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes() / 1024);//转为KB
    }


    public interface OnNetSpeedListener {
        void onSpeed(long currentV, long maxSpeed);
        void onSpeedEnd(long maxSpeed);
    }
}
