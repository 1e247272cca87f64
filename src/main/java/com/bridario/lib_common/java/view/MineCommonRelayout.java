package com.bridario.lib_common.java.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * An entry row of the Mine screen.
 */
public class MineCommonRelayout extends RelativeLayout {

    public MineCommonRelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
