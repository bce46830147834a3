/* Stand-in for DslTabLayout (not served): only a generated binding names the type, so an empty layout. */
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DslTabLayout extends FrameLayout {

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
