// Small replacement for Android-PickerView (com.contrarywind WheelView), written for this project.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of text items. The current item is drawn centred between two divider lines,
 * with its neighbours above and below. Dragging moves the selection item by item, a tap on a
 * neighbour selects it; either way the OnItemSelectedListener is told when the gesture ends.
 * {@link #setCurrentItem(int)} only moves the selection; {@link #selectItem(int)} moves it and
 * tells the listener, as a user selection does.
 */
public class WheelView extends View {

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;

    private boolean cyclic = true;
    private int itemsVisibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int touchSlop;
    private float downY;
    private int downItem;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = 18 * getResources().getDisplayMetrics().density;
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(0xFF2A2A2A);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextSize(textSize);
        paintOuter.setColor(0xFFA8A8A8);
        paintDivider.setColor(0xFFD5D5D5);
        paintDivider.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    // ------------------------------------------------------------------ data and selection

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = normalize(currentItem);
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /** Moves the selection without telling the listener. */
    public void setCurrentItem(int currentItem) {
        this.currentItem = normalize(currentItem);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves the selection and tells the listener, as a user selection does. */
    public void selectItem(int index) {
        setCurrentItem(index);
        fireSelected();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    // ------------------------------------------------------------------ look

    /** Whether the wheel wraps around from the last item to the first. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** How many items are visible (made odd, so that one is in the centre). */
    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount < 1) {
            visibleCount = 1;
        }
        if (visibleCount % 2 == 0) {
            visibleCount += 1;
        }
        this.itemsVisibleCount = visibleCount;
        requestLayout();
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        paintDivider.setColor(dividerColor);
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        paintCenter.setColor(textColorCenter);
        invalidate();
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        if (size > 0) {
            float px = size * getResources().getDisplayMetrics().density;
            paintCenter.setTextSize(px);
            paintOuter.setTextSize(px);
            requestLayout();
            invalidate();
        }
    }

    /** Item height as a multiple of the text size (kept between 1 and 4). */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) {
            this.lineSpacingMultiplier = Math.max(1f, Math.min(4f, lineSpacingMultiplier));
            requestLayout();
            invalidate();
        }
    }

    // ------------------------------------------------------------------ measuring and drawing

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private String label(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    private float itemHeight() {
        return Math.max(1f, paintCenter.getTextSize() * lineSpacingMultiplier);
    }

    private int normalize(int index) {
        int count = itemCount();
        if (count == 0) {
            return Math.max(0, index);
        }
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxText = 0;
        int count = itemCount();
        for (int i = 0; i < count; i++) {
            maxText = Math.max(maxText, paintCenter.measureText(label(i)));
        }
        int wantedWidth = (int) Math.ceil(maxText + paintCenter.getTextSize())
                + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) Math.ceil(itemHeight() * itemsVisibleCount)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(wantedWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(wantedHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    /**
     * Draws every row flat and at one size in this stub, unlike Android-PickerView, whose wheel
     * bends the rows onto a drum and shrinks them away from the centre.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float itemHeight = itemHeight();

        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paintDivider);

        int count = itemCount();
        if (count == 0) {
            return;
        }
        int half = itemsVisibleCount / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = currentItem + offset;
            if (cyclic) {
                if (count < itemsVisibleCount && Math.abs(offset) * 2 >= count + (offset > 0 ? 1 : 0)) {
                    continue; // too few items to fill the wheel: do not show one twice
                }
                index = normalize(index);
            } else if (index < 0 || index >= count) {
                continue;
            }
            Paint paint = offset == 0 ? paintCenter : paintOuter;
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = centerY + offset * itemHeight - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(label(index), centerX, baseline, paint);
        }
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = downY - event.getY();
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Dragging jumps in whole-item steps counted from the item at touch-down, with
                    // no smooth scroll and no fling in this stub, unlike Android-PickerView, which
                    // scrolls by pixel and keeps turning after a fling before it settles on an
                    // item.
                    int steps = Math.round(dy / itemHeight());
                    int index = normalize(downItem + steps);
                    if (index != currentItem) {
                        currentItem = index;
                        invalidate();
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int offset = Math.round((event.getY() - centerY) / itemHeight());
                    if (offset != 0) {
                        currentItem = normalize(currentItem + offset);
                        invalidate();
                    }
                    performClick();
                }
                // The listener is told as soon as the finger lifts, and only if the item differs
                // from the one at touch-down; Android-PickerView reports the selection once its
                // scroll has settled.
                if (currentItem != downItem) {
                    fireSelected();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (currentItem != downItem) {
                    fireSelected();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void fireSelected() {
        if (onItemSelectedListener != null && itemCount() > 0) {
            onItemSelectedListener.onItemSelected(currentItem);
        }
    }
}
