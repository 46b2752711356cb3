/*
 * Draws a themed list divider between the rows of a RecyclerView laid out by a
 * LinearLayoutManager, in either orientation. The constructor reads the listDivider drawable, and
 * getItemOffsets reserves the drawable's intrinsic size before each row except position 0. onDraw
 * then paints the drawable into those gaps. Both callbacks go through getOrientation, which throws
 * for any other layout manager, and neither adds anything when no drawable was found.
 */
package app.recycler.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    /**
     * drawFirst makes onDraw paint before child index 0 as well; drawLast adds a divider after the
     * last visible child's bottom or right margin.
     */
    private boolean drawFirst = false;
    private boolean drawLast = false;

    public DividerDecoration(Context context, AttributeSet attrs) {
        // The attribute array has one entry, so index 0 below is the listDivider drawable, or null
        // if the theme defines none.
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.listDivider}
        );

        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    /**
     * The value it returns decides whether dividers span the parent's width or its height.
     */
    private int getOrientation(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getOrientation();
        } else {
            throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (null == divider) {
            return;
        }

        // Position 0 gets no offset, so a list of three rows gets two gaps, one above row 1 and
        // one above row 2.
        if (parent.getChildPosition(view) < 1) {
            return;
        }

        if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            // A vertical list pushes each row down by the drawable's height; a horizontal list
            // pushes it right by the drawable's width.
            outRect.top = divider.getIntrinsicHeight();
        } else {
            outRect.left = divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (null == divider) {
            super.onDraw(canvas, parent, state);
            return;
        }

        final int left;
        final int right;
        final int top;
        final int bottom;
        final int size;
        final int orientation = getOrientation(parent);
        final int childCount = parent.getChildCount();

        if (orientation == LinearLayoutManager.VERTICAL) {
            size = divider.getIntrinsicHeight();
            left = parent.getPaddingLeft();
            // Vertical dividers span the parent's width inside its padding; for example, a width
            // of 400 with 16 of padding on each side gives 16 to 384.
            right = parent.getWidth() - parent.getPaddingRight();
            top = bottom = 0;
        } else {
            size = divider.getIntrinsicWidth();
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            left = right = 0;
        }

        // Child index 0 is skipped by default, matching the gap that is not reserved before the
        // first row.
        int i = drawFirst ? 0 : 1;
        for (; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int tl, tt, tr, tb;
            if (orientation == LinearLayoutManager.VERTICAL) {
                tl = left;
                tr = right;
                // The divider fills the size pixels that getItemOffsets reserved above the child's
                // top margin. For example, a top of 100, a margin of 4 and a size of 2 give 94 to 96.
                tt = child.getTop() - layoutParams.topMargin - size;
                tb = tt + size;
            } else {
                // This mirrors the vertical case: a left of 50, a margin of 0 and a size of 2 give
                // 48 to 50.
                tl = child.getLeft() - layoutParams.leftMargin - size;
                tr = tl + size;
                tt = top;
                tb = bottom;
            }
            divider.setBounds(tl, tt, tr, tb);
            divider.draw(canvas);
        }
        if (drawLast && childCount > 0) {
            final View child = parent.getChildAt(childCount - 1);

            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int tl, tt, tr, tb;
            if (orientation == LinearLayoutManager.VERTICAL) {
                tl = left;
                tr = right;
                tt = child.getBottom() + layoutParams.bottomMargin;
                tb = tt + size;
            } else {
                tl = child.getRight() + layoutParams.rightMargin;
                tr = tl + size;
                tt = top;
                tb = bottom;
            }
            divider.setBounds(tl, tt, tr, tb);
            divider.draw(canvas);
        }
    }
}
