// Stand-in for the unserved ShapeView library (com.hjq.shape): a plain ConstraintLayout; its look comes from android: attributes.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ShapeConstraintLayout extends ConstraintLayout {
    /**
     * The library's app:shape_* attributes (fill, radius, stroke) are ignored here.
     */
    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
