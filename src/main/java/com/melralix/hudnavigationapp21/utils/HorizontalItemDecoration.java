/*
 * Pads every RecyclerView item with the same horizontal margin on its left and right, taken from a
 * dimension resource that is resolved once when the decoration is built.
 */
package com.melralix.hudnavigationapp21.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private final float horizontalMarginInPx;

    public HorizontalItemDecoration(Context context, @DimenRes int dimen) {
        this.horizontalMarginInPx = context.getResources().getDimension(dimen);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // The float is truncated, so 8.75px becomes 8px, and adjacent items end up twice this
        // margin apart.
        outRect.right = (int) horizontalMarginInPx;
        outRect.left = (int) horizontalMarginInPx;
    }
}
