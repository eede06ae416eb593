/*
 * A menu row view that inflates a bound layout holding an icon and a title. It fills them from XML
 * attributes and exposes a click listener for the whole row.
 */
package com.ixsatec.library_public;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ixsatec.library_public.databinding.ViewItemMenuBinding;

public class ItemMenuView extends FrameLayout {
    private ViewItemMenuBinding binding;

    public ItemMenuView(Context context) {
        super(context);
        // The no-attribute constructor skips initData, so the icon and title keep the layout's own
        // values.
        inti();
    }

    public ItemMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inti();
        initData(attrs);
    }

    private void inti() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_menu, null, false);
        addView(binding.getRoot());
    }

    private void initData(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ItemMenuView);
        // When no icon attribute is given, the default shape drawable is used instead.
        binding.ivIcon.setImageResource(typedArray.getResourceId(R.styleable.ItemMenuView_icon, R.drawable.shape_icon_defult));
        binding.tvTitle.setText(typedArray.getString(R.styleable.ItemMenuView_title));
        typedArray.recycle();
    }

    public void setItemClickListener(View.OnClickListener listener) {
        // The listener is attached to the row's root layout, so a tap anywhere on the row fires
        // it.
        binding.llRoot.setOnClickListener(listener);
    }

}
