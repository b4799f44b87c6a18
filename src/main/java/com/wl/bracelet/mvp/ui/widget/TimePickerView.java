/*
 * Draws a vertical wheel of strings centred on the selected index and moves that index as the
 * finger drags. onTouchEvent adds each move to mMoveLen and steps mCurrentSelected one item each
 * time the leftover passes half an item height. onDraw places every item around the centre plus
 * that leftover, shrinking and fading it with distance. On release the leftover snaps to zero and
 * the listener receives the selected string.
 */
package com.wl.bracelet.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.wl.bracelet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器：上下拖动选择一项，选中项居中显示，松手时回调所选文字
 */
public class TimePickerView extends View {

    private List<String> mDataList = new ArrayList<>();
    private int mCurrentSelected;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mItemHeight;
    private final float mTextSize;
    private float mLastY;
    /**
     * 手指拖动了但还不够一项的距离
     */
    private float mMoveLen;
    private onSelectListener mSelectListener;

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mItemHeight = 44 * density;
        mTextSize = 24 * density;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(ContextCompat.getColor(context, R.color.text_primary));
    }

    public void setData(List<String> data, int selected) {
        mDataList = data;
        setmCurrentSelected(selected);
    }

    public void setmCurrentSelected(int selected) {
        // Clamps the index into the list: with 5 items, 9 becomes 4 and -3 becomes 0. An empty
        // list gives 0, and neither onDraw nor ACTION_UP reads an item then.
        mCurrentSelected = Math.max(0, Math.min(selected, mDataList.size() - 1));
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastY;
                mLastY = event.getY();
                // 向下拖动一项选中上一项，向上拖动一项选中下一项
                while (mMoveLen > mItemHeight / 2 && mCurrentSelected > 0) {
                    mCurrentSelected--;
                    mMoveLen -= mItemHeight;
                }
                while (mMoveLen < -mItemHeight / 2 && mCurrentSelected < mDataList.size() - 1) {
                    mCurrentSelected++;
                    mMoveLen += mItemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps the wheel back to centre. ACTION_CANCEL also reports the current
                // selection.
                mMoveLen = 0;
                invalidate();
                if (mSelectListener != null && !mDataList.isEmpty()) {
                    mSelectListener.onSelect(mDataList.get(mCurrentSelected));
                }
                break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the later MOVE and UP events coming
        // to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f + mMoveLen;
        for (int i = 0; i < mDataList.size(); i++) {
            float y = centerY + (i - mCurrentSelected) * mItemHeight;
            // Skips items lying more than one item height outside the view.
            if (y < -mItemHeight || y > getHeight() + mItemHeight) {
                continue;
            }
            // 离中心越远字越小越淡
            float scale = Math.max(0.5f, 1 - Math.abs(y - getHeight() / 2f) / getHeight());
            // With a 300 px tall view, an item 75 px from centre draws at 0.75 of full size and
            // alpha 191. From 150 px away it stays at the 0.5 floor.
            mPaint.setTextSize(mTextSize * scale);
            mPaint.setAlpha((int) (255 * scale));
            Paint.FontMetrics metrics = mPaint.getFontMetrics();
            // Ascent is negative, so subtracting the mean of ascent and descent centres the glyphs
            // on y. For example, ascent -20 and descent 5 put the baseline 7.5 px below y.
            canvas.drawText(mDataList.get(i), getWidth() / 2f, y - (metrics.ascent + metrics.descent) / 2, mPaint);
        }
    }

    public interface onSelectListener {
        void onSelect(String text);
    }
}
