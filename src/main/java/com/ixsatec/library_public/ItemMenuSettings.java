/*
 * A settings row view that inflates a bound layout holding a title, an optional subtitle and an
 * on/off switch. Its XML attributes set the initial text and switch state. Callers can later
 * change the switch or listen to its changes through the two public setters.
 */
package com.ixsatec.library_public;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.ixsatec.library_public.databinding.ViewSettingsMenuBinding;

public class ItemMenuSettings extends FrameLayout {
    private ViewSettingsMenuBinding binding;

    public ItemMenuSettings(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init must run before initData, because initData writes into the views of the binding
        // that init creates.
        init();
        initData(attrs);
    }

    /**
     * Without attributes, the title, subtitle and switch keep whatever the layout itself defines.
     */
    public ItemMenuSettings(Context context) {
        super(context);
        init();
    }

    private void init() {
        // The layout is inflated with no parent and then added as a child, so this FrameLayout
        // wraps the inflated root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_settings_menu, null, false);
        addView(binding.getRoot());

    }

    private void initData(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ItemMenuSettings);
        String title = typedArray.getString(R.styleable.ItemMenuSettings_menu_title);
        binding.tvTitle.setText(title);
        String subTitle = typedArray.getString(R.styleable.ItemMenuSettings_menu_subtitle);
        // The subtitle is only shown when the attribute is non-empty. Otherwise its visibility
        // stays as the layout sets it.
        if (!TextUtils.isEmpty(subTitle)) {
            binding.tvSubtitle.setVisibility(VISIBLE);
            binding.tvSubtitle.setText(subTitle);
        }
        boolean onStatus = typedArray.getBoolean(R.styleable.ItemMenuSettings_menu_on, false);
        binding.sOnOff.setChecked(onStatus);
        // The TypedArray is recycled only after all attribute reads are done.
        typedArray.recycle();
    }

    public void setON(boolean onwOff) {
        binding.sOnOff.setChecked(onwOff);
    }

    public void setOnOffListener(CompoundButton.OnCheckedChangeListener listener) {
        binding.sOnOff.setOnCheckedChangeListener(listener);
    }
}
