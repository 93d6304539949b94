// Stand-in for the unserved ShapeView library (com.hjq.shape): a plain TextView; its look comes from android: attributes.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShapeTextView extends TextView {
    /**
     * The library's app:shape_* attributes (fill, radius, stroke) are ignored here.
     */
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
