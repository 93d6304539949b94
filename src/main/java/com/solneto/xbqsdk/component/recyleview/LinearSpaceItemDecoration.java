/*
 * Adds a fixed gap between RecyclerView items by giving every item after the first a leading
 * offset, on the left for horizontal orientation or on the top for vertical. The first item gets
 * no offset, so the gap appears only between items and never before the list.
 */
package com.solneto.xbqsdk.component.recyleview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 为 RecyclerView 的 Item 设置分隔
 */
@Deprecated
public class LinearSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int orientation;

    private int spaceInPixel;
    // 边距（暂未使用）
    private int leftEdgeMargin;
    private int rightEdgeMargin;
    private int topEdgeMargin;
    private int bottomEdgeMargin;

    public LinearSpaceItemDecoration(int spaceInPixel, int orientation) {
        this.spaceInPixel = spaceInPixel;
        this.orientation = orientation;
    }

    public LinearSpaceItemDecoration(int spaceInPixel) {
        this.spaceInPixel = spaceInPixel;
        this.orientation = LinearLayoutManager.VERTICAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);

        // Position 0 and NO_POSITION (-1, such as for a view being removed) both fail this test
        // and keep a zero offset.
        if (itemPosition > 0) {
            // Any orientation value other than these two constants leaves outRect unchanged, so no
            // gap is drawn.
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                outRect.left = spaceInPixel;
            } else if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.top = spaceInPixel;
            }
        }

    }

}
