/*
 * Runs the speed test screen. The button hands the bound CeShuBean to CeShuMode, whose callbacks
 * lock the button while a test runs and move the dial with each download and upload reading. The
 * delay reading is not shown on the dial.
 */
package com.ixsatec.module_main.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ixsatec.module_main.R;
import com.ixsatec.module_main.dataBean.CeShuBean;
import com.ixsatec.module_main.databinding.ActivityCeShuBinding;
import com.ixsatec.module_main.mode.CeShuMode;
import com.torremex.weking.baselibrary.base.BaseActivity;

/**
 * 网络测速：latency, download and upload, with the dial following the current speed.
 */
public class CeShuActivity extends BaseActivity {
    private CeShuMode ceShuMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCeShuBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ce_shu);
        CeShuBean ceShuBean = new CeShuBean();
        binding.setInfo(ceShuBean);
        ceShuMode = new CeShuMode(new CeShuMode.OnSpeedBackListener() {
            @Override
            public void onSpeedStart() {
                // Disabled at start and enabled again in onSpeedEnd, so the button cannot start a
                // second test while one is running.
                binding.btnSpeed.setEnabled(false);
            }

            @Override
            public void onDelaySpeed(long speed) {
            }

            @Override
            public void onDownloadSpeedChange(long speed) {
                binding.point.setValue(speed);
            }

            @Override
            public void onUploadSeed(long speed) {
                // Download and upload share the one dial; the upload readings simply replace the
                // download ones.
                binding.point.setValue(speed);
            }

            @Override
            public void onSpeedEnd() {
                binding.btnSpeed.setEnabled(true);
            }
        });
        binding.btnSpeed.setOnClickListener(v -> ceShuMode.dataSpeed(ceShuBean));
    }

    @Override
    protected void onDestroy() {
        ceShuMode.onDestroy();
        super.onDestroy();
    }
}
