// Stand-in for the unserved ShapeView library (com.hjq.shape): a plain View; its look comes from android: attributes.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeView extends View {
    /**
     * The library's app:shape_* attributes (fill, radius, stroke) are ignored here.
     */
    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
