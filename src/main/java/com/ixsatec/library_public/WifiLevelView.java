/*
 * An image view that shows a Wi-Fi signal icon chosen by signal level and connection state.
 * Callers chain setConnect and setLevel, then call showIcon. Neither setter redraws the view, so
 * the image only changes when showIcon runs. Levels 1 to 4 pick icons 1 to 4, from either the
 * connected set or the disconnected set.
 */
package com.ixsatec.library_public;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class WifiLevelView extends AppCompatImageView {
    /*连接信号强度*/
    private int level = 1;
    private boolean isConnect;
    public WifiLevelView(Context context) {
        super(context);
    }

    public WifiLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否连接
     */
    public WifiLevelView setConnect(boolean isConnect) {
        this.isConnect = isConnect;
        return this;
    }

    /**
     * 设置信号等级
     */
    public WifiLevelView setLevel(int level) {
        this.level = level;
        return this;
    }
    /**
     * 显示图标
     */
    public void showIcon()
    {
        // Both arrays hold four icons in the same order, where index level - 1 is the icon for
        // that level.
        Integer[] connectIcons = new Integer[]{R.drawable.ic_con_wifi1, R.drawable.ic_con_wifi2, R.drawable.ic_con_wifi3, R.drawable.ic_con_wifi4};
        Integer[] unConnectIcons = new Integer[]{R.drawable.ic_wifi1, R.drawable.ic_wifi2, R.drawable.ic_wifi3, R.drawable.ic_wifi4};
            // Each case from 1 to 4 uses index level - 1 and picks the array from isConnect. For
            // example, level 3 while connected shows connectIcons[2].
            switch (level){
                case 1:
                    if (isConnect) {
                        this.setImageResource(connectIcons[0]);
                    } else {
                        this.setImageResource(unConnectIcons[0]);
                    }
                    break;
                case 2:
                    if (isConnect) {
                        this.setImageResource(connectIcons[1]);
                    } else {
                        this.setImageResource(unConnectIcons[1]);
                    }
                    break;
                case 3:
                    if (isConnect) {
                        this.setImageResource(connectIcons[2]);
                    } else {
                        this.setImageResource(unConnectIcons[2]);
                    }
                    break;
                case 4:
                    if (isConnect) {
                        this.setImageResource(connectIcons[3]);
                    } else {
                        this.setImageResource(unConnectIcons[3]);
                    }
                    break;
                // Levels outside 1 to 4 are clamped. Zero or negative levels show the first icon,
                // and levels above 4 show the fourth. For example, level 7 while disconnected
                // shows unConnectIcons[3].
                default:
                    if(level<=1){
                        if (isConnect) {
                            this.setImageResource(connectIcons[0]);
                        } else {
                            this.setImageResource(unConnectIcons[0]);
                        }
                    }else{
                        if (isConnect) {
                            this.setImageResource(connectIcons[3]);
                        } else {
                            this.setImageResource(unConnectIcons[3]);
                        }
                    }
                    break;

            }
    }
}
