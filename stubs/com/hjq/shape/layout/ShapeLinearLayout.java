// Stand-in for the unserved ShapeView library (com.hjq.shape): a plain LinearLayout; its look comes from android: attributes.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
    /**
     * The library's app:shape_* attributes (fill, radius, stroke) are ignored here.
     */
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
