// Stand-in for the TitleBar library (com.hjq.bar), which no registry here serves: only the global
// style that the app sets.
package com.hjq.bar;

import com.hjq.bar.style.TitleBarLightStyle;

public class TitleBar {

    private static TitleBarLightStyle sStyle;

    /** Sets the style every title bar of the app takes. */
    public static void initStyle(TitleBarLightStyle style) {
        sStyle = style;
    }
}
