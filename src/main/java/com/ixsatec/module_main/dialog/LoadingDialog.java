/*
 * Inflates the loading layout as the dialog's content. The owner, such as JiaSuActivity, shows and
 * dismisses it, and the dialog does nothing more itself.
 */
package com.ixsatec.module_main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.ixsatec.module_main.R;
import com.ixsatec.module_main.databinding.DialogLoadingBinding;

/**
 * 加载中：a spinning progress bar shown while a step runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        DialogLoadingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_loading, null, false);
        setContentView(binding.getRoot());
    }
}
