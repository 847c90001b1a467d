/*
 * Arranges its children left to right and starts a new row when the next child would pass the
 * right padding edge. It also treats its children as a single-choice group. onMeasure and onLayout
 * run the same wrap rule over the visible children: the first sizes the layout and the second
 * places each child, so the two must change together. Every added child gets a click listener that
 * keeps the selected state and mCheckedViews in step and then calls the item listener.
 */
package com.solrinix.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out in rows that wrap, like words. A tap on a child selects it alone, or
 * unselects it when it was selected, and then tells the listener.
 */
public class AutoFlowLayout extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds the selected child; it is emptied by each tap before reselecting and by
     * removeAllViews.
     */
    private final List<View> mCheckedViews = new ArrayList<>();

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** The selected children: none or one. */
    public List<View> getCheckedViews() {
        return mCheckedViews;
    }

    /** Counts a child selected before it is tapped. */
    public void addCheckedViews(View view) {
        mCheckedViews.add(view);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // This replaces any listener the child had. A listener set on the child after it is added
        // replaces this one and turns off selection for that child.
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read before every child is unselected, so a tap on the selected
                // child leaves none selected.
                boolean select = !v.isSelected();
                mCheckedViews.clear();
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setSelected(false);
                }
                if (select) {
                    v.setSelected(true);
                    mCheckedViews.add(v);
                }
                if (mOnItemClickListener != null) {
                    // This is called on every tap, whether it selects or unselects; the listener
                    // can tell the two apart by view.isSelected().
                    mOnItemClickListener.onItemClick(indexOfChild(v), v);
                }
            }
        });
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        mCheckedViews.clear();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit, the row never wraps and all children go on one line.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0, maxWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no space, while INVISIBLE ones still do.
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The x > 0 check keeps a child wider than the row from leaving an empty row above it,
            // so that child fills a row alone. For example, with width 300 and children 120 wide
            // including margins, the third child moves down because 240 + 120 > 300.
            if (x > 0 && x + w > width) {
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            x += w;
            lineHeight = Math.max(lineHeight, h);
            maxWidth = Math.max(maxWidth, x);
        }
        // The height is every finished row plus the last one; for example, rows 40 and 50 tall
        // give 90 plus the padding.
        setMeasuredDimension(resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width finally granted, so rows break where onMeasure broke them only when this
        // equals the width measured against.
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + w > width) {
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            // Margins shift the child inside its slot, and the slot width w includes them.
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = getPaddingTop() + y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Children without their own params get a top gap and a right gap of 10 pixels each.
        lp.setMargins(0, 10, 10, 0);
        return lp;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Keeps the MarginLayoutParams casts in measure and layout valid; other params are first
        // converted through generateLayoutParams.
        return p instanceof MarginLayoutParams;
    }
}
