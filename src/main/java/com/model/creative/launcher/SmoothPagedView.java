/*
 * A horizontal pager whose pages are full-size children laid side by side, each one a grid of
 * mCols by mRows equal cells. addPage appends a page that sizes its children to one cell and
 * places them by cellOf. By default cellOf fills cells row by row in child order, and Workspace
 * overrides it with stored positions. snapToPage animates scrollX to a page's offset.
 */
package com.model.creative.launcher;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class SmoothPagedView extends ViewGroup {
    int mCols = 3;
    int mRows = 3;
    int mCurrentPage;

    public SmoothPagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    int[] cellOf(View child, int index) {
        // Index 4 in a three-column grid maps to column 1, row 1.
        return new int[] {index % mCols, index / mCols};
    }

    ViewGroup addPage() {
        ViewGroup page = new ViewGroup(getContext()) {
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(widthSpec, heightSpec);
                // Cell size uses integer division, so spare pixels stay unused at the right and
                // bottom; e.g. 1000 / 3 = 333 leaves 1.
                measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth() / mCols, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight() / mRows, MeasureSpec.EXACTLY));
            }

            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                int w = (r - l) / mCols;
                int h = (b - t) / mRows;
                for (int i = 0; i < getChildCount(); i++) {
                    int[] cell = cellOf(getChildAt(i), i);
                    getChildAt(i).layout(cell[0] * w, cell[1] * h, cell[0] * w + w, cell[1] * h + h);
                }
            }
        };
        addView(page);
        return page;
    }

    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Every page is measured to the pager's full size.
        measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Page i starts at i times the pager width, so in a 1080-wide pager page 2 spans 2160
            // to 3240; scrolling, not layout, brings it into view.
            getChildAt(i).layout(i * (r - l), 0, (i + 1) * (r - l), b - t);
        }
    }

    public void snapToPage(int page, int duration) {
        // mCurrentPage changes at once, before the scroll animation finishes.
        mCurrentPage = page;
        ObjectAnimator scroll = ObjectAnimator.ofInt(this, "scrollX", page * getWidth());
        scroll.setDuration(duration);
        scroll.start();
    }

    public static class OvershootInterpolator extends android.view.animation.OvershootInterpolator {
    }
}
