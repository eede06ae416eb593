/*
 * Inflates the password layout without a parent and makes it the dialog's content. The caller's
 * listener only ever hears a non-empty password, and cancel never calls it.
 */
package com.ixsatec.module_main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.ixsatec.module_main.R;
import com.ixsatec.module_main.databinding.DialogInputPwdBinding;
import com.torremex.weking.baselibrary.tools.MyToast;

/**
 * 输入密码：confirm hands on the typed password and closes, an empty one is refused; cancel closes.
 */
public class InputPwdDialog extends Dialog {

    public InputPwdDialog(Context context, OnPwdListener onPwdListener) {
        super(context);
        DialogInputPwdBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_input_pwd, null, false);
        setContentView(binding.getRoot());
        binding.ivCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            // Whitespace counts as text, so a password of only spaces is passed on.
            String pwd = binding.etPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                MyToast.showText("密码不能为空");
                return;
            }
            // The dialog is closed before the listener runs, so a connection attempt starts with
            // the dialog already gone.
            dismiss();
            onPwdListener.onPwd(pwd);
        });
    }

    public interface OnPwdListener {
        void onPwd(String pwd);
    }
}
