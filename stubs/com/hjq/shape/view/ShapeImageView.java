// Stand-in for the unserved ShapeView library (com.hjq.shape): a plain ImageView; its look comes from android: attributes.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShapeImageView extends ImageView {
    /**
     * The library's app:shape_* attributes (fill, radius, stroke) are ignored here.
     */
    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
