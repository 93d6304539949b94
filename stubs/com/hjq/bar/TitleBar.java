// Stand-in for the unserved TitleBar library (com.hjq.bar): a bar with a left (back) icon, a centred title
// and a right text/icon. Layout attributes (android: namespace): android:navigationIcon = left icon
// (left view hidden without it), android:title = title, android:text = right text.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    /**
     * Reads the platform android:text, title and navigationIcon attributes; the library's TitleBar
     * reads its own app-namespace attributes instead, so layouts written for it set nothing here.
     */
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.title, android.R.attr.navigationIcon};
    private final ImageView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setMinimumHeight(pad * 4);
        leftView = new ImageView(context);
        leftView.setPadding(pad, 0, pad, 0);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setSingleLine();
        rightView = new TextView(context);
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(pad, 0, pad, 0);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        rightView.setText(a.getText(0));
        titleView.setText(a.getText(1));
        Drawable icon = a.getDrawable(2);
        a.recycle();
        leftView.setImageDrawable(icon);
        leftView.setVisibility(icon == null ? GONE : VISIBLE);
        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(this); });
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(this); });
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setRightIcon(int id) {
        rightView.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);
    }

    public TextView getRightView() {
        return rightView;
    }
}
