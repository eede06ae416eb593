/*
 * Runs the acceleration screen. JiaSuMode fills the bound JiaSuBean with the steps and the
 * connected network's name. It calls this activity as its BaseLoadingListener to show and hide the
 * loading dialog, so the dialog must exist before the mode is built and getData is called.
 */
package com.ixsatec.module_main.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ixsatec.module_main.R;
import com.ixsatec.module_main.dataBean.JiaSuBean;
import com.ixsatec.module_main.databinding.ActivityJiaSuBinding;
import com.ixsatec.module_main.dialog.LoadingDialog;
import com.ixsatec.module_main.mode.JiaSuMode;
import com.torremex.weking.baselibrary.base.BaseActivity;
import com.torremex.weking.baselibrary.base.BaseLoadingListener;

import java.util.ArrayList;

/**
 * 网络加速：the acceleration steps under the connected network's name, with the loading dialog.
 */
public class JiaSuActivity extends BaseActivity implements BaseLoadingListener {
    private JiaSuMode jiaSuMode;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityJiaSuBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_jia_su);
        JiaSuBean jiaSuBean = new JiaSuBean();
        binding.setInfo(jiaSuBean);
        loadingDialog = new LoadingDialog(this);
        // The activity itself is passed as the loading listener, so the mode decides when the
        // dialog shows.
        jiaSuMode = new JiaSuMode(new JiaSuMode.OnJiaSuListener() {
            @Override
            public void onJiasuData(ArrayList<JiaSuBean.ItemBean> data) {
                jiaSuBean.addData(data);
            }

            @Override
            public void onWifi(String content) {
                jiaSuBean.setTitle(content);
            }
        }, this, jiaSuBean);
        jiaSuMode.getData();
    }

    @Override
    public void onLoadingShow() {
        loadingDialog.show();
    }

    @Override
    public void onLoadingDismiss() {
        loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        jiaSuMode.onDestroy();
        // Dismissed before super so the dialog's window does not outlive the activity, even if a
        // step was still running.
        loadingDialog.dismiss();
        super.onDestroy();
    }
}
