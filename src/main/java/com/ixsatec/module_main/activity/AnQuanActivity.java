/*
 * Shows the security check screen. An AnQuanBean bound to the layout collects two result streams
 * from AnQuanMode, the scan items and the network items, and errors from either are shown as
 * toasts. The listeners are set before getData so no result arrives unhandled, and onDestroy stops
 * the mode before the activity goes.
 */
package com.ixsatec.module_main.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ixsatec.module_main.R;
import com.ixsatec.module_main.dataBean.AnQuanBean;
import com.ixsatec.module_main.databinding.ActivityAnQuanBinding;
import com.ixsatec.module_main.mode.AnQuanMode;
import com.torremex.weking.baselibrary.base.BaseActivity;
import com.torremex.weking.baselibrary.publicInterface.OnCallBackListener;
import com.torremex.weking.baselibrary.tools.MyToast;

import java.util.ArrayList;

/**
 * 安全检测：the checks and the connected network's details, a speed test, then the checks ticked.
 */
public class AnQuanActivity extends BaseActivity {
    private AnQuanMode anQuanMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAnQuanBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_an_quan);
        AnQuanBean anQuanBean = new AnQuanBean();
        binding.setInfo(anQuanBean);
        // The stop button only closes the screen; the mode is then stopped in onDestroy.
        binding.btnStop.setOnClickListener(v -> finish());
        anQuanMode = new AnQuanMode()
                .setOnSanCallBackListener(new OnCallBackListener<ArrayList<AnQuanBean.ItemBean>>() {
                    @Override
                    public void onCallErr(Throwable t) {
                        MyToast.showText(t.getMessage());
                    }

                    @Override
                    public void onCallResult(ArrayList<AnQuanBean.ItemBean> data) {
                        // Scan items and network items go through separate add methods of the same
                        // bean.
                        anQuanBean.addDataSan(data);
                    }
                })
                .setOnNetCallBackListener(new OnCallBackListener<ArrayList<AnQuanBean.ItemBean>>() {
                    @Override
                    public void onCallErr(Throwable t) {
                        MyToast.showText(t.getMessage());
                    }

                    @Override
                    public void onCallResult(ArrayList<AnQuanBean.ItemBean> data) {
                        anQuanBean.addDataNet(data);
                    }
                });
        anQuanMode.getData(anQuanBean);
    }

    @Override
    protected void onDestroy() {
        // Called before super, so the mode stops while the activity is still alive.
        anQuanMode.onDestroy();
        super.onDestroy();
    }
}
