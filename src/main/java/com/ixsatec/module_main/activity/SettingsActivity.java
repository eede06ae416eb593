/*
 * Binds a SettingsBean to the settings screen and wires each of six switch rows to one setter of
 * that bean, passing the switch's new checked state.
 */
package com.ixsatec.module_main.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ixsatec.module_main.R;
import com.ixsatec.module_main.dataBean.SettingsBean;
import com.ixsatec.module_main.databinding.ActivitySettingsBinding;
import com.torremex.weking.baselibrary.base.BaseActivity;

/**
 * 设置：six switches, each saved as it changes.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        SettingsBean settingsBean = new SettingsBean();
        binding.setInfo(settingsBean);
        // Each row's listener reports the state the switch now has. item1 to item6 map in order to
        // the six setters below.
        binding.item1.setOnOffListener((buttonView, isChecked) -> settingsBean.setWifiAnQuan(isChecked));
        binding.item2.setOnOffListener((buttonView, isChecked) -> settingsBean.setZiDongANQuanl(isChecked));
        binding.item3.setOnOffListener((buttonView, isChecked) -> settingsBean.setPayAnQuan(isChecked));
        binding.item4.setOnOffListener((buttonView, isChecked) -> settingsBean.setWifiDingqi(isChecked));
        binding.item5.setOnOffListener((buttonView, isChecked) -> settingsBean.setMoShengWifi(isChecked));
        binding.item6.setOnOffListener((buttonView, isChecked) -> settingsBean.setFengXianDiqu(isChecked));
    }
}
