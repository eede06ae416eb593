package com.torremex.weking.main_module.activity;

import com.torremex.weking.baselibrary.base.BaseActivity;

/**
 * A screen under one of the names that ActivityTools leaves unrecorded.
 */
public class LoginActivity extends BaseActivity {
}
