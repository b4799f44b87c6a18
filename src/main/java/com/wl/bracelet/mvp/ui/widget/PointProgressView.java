/*
 * Draws a square circular progress gauge: a thin outer frame circle, a thick translucent ring, and
 * radial ticks for the progress. onMeasure shrinks the view to the smaller of the two spec sizes
 * and stores it in mWidth/mHeigth, which onDraw uses for every radius. setProgress stores the
 * value and calls invalidate, and onDraw then draws one tick per step, clockwise from twelve
 * o'clock.
 */
package com.wl.bracelet.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PointProgressView extends View {

    private int mWidth;
    private int mHeigth;
    private Paint mPaint;
    private Paint mFramePaint;
    private Paint mInnerPaint;
    private Context mContext;
    /**
     * Ticks in a full turn. At 100, one percent of progress is one tick.
     */
    private int mLinesNumber = 100;
    private int mLineWidth = 3;
    private float mCurrentProgress = 0;
    public PointProgressView(Context context) {
        this(context, null);
    }

    public PointProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#06E3E3"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mLineWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);

        mFramePaint = new Paint();
        mFramePaint.setDither(true);
        mFramePaint.setAntiAlias(true);
        mFramePaint.setColor(Color.parseColor("#AAC5D9F8"));
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(dp2px(1));
        mFramePaint.setStrokeCap(Paint.Cap.ROUND);
        mFramePaint.setStrokeJoin(Paint.Join.ROUND);

        mInnerPaint = new Paint();
        mInnerPaint.setDither(true);
        mInnerPaint.setAntiAlias(true);
        mInnerPaint.setColor(Color.parseColor("#88306BC5"));
        mInnerPaint.setStyle(Paint.Style.STROKE);
        mInnerPaint.setStrokeCap(Paint.Cap.ROUND);
        mInnerPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The raw spec sizes first; they are set to the squared size below, which onDraw reads.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeigth = MeasureSpec.getSize(heightMeasureSpec);

        // Takes the smaller side whatever the spec mode. For example, a 300x200 spec gives 200
        // here.
        int width = mWidth >= mHeigth ? mHeigth : mWidth;
        int height = mWidth >= mHeigth ? mHeigth : mWidth;

        mWidth = width;
        mHeigth = height;
        setMeasuredDimension(width,height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerX = mWidth / 2;
        int centerY = mHeigth / 2;

        // Tick band radii. At a width of 200, outerR is 90 and innerR is 80, so each tick is 10 px
        // long.
        float outerR = (float) (mWidth*0.45);
        float innerR = (float) (mWidth*0.40);

        // The ring stroke is 12% of the width. At 200 the ring below has radius 100 - 24 = 76 and
        // a stroke of 24, covering 64 to 88, so it sits under most of the 80 to 90 tick band.
        mInnerPaint.setStrokeWidth((float) (mWidth*0.12));
        //最外围一圈边线
        canvas.drawCircle(centerX, centerY, centerX - dp2px(0.5f), mFramePaint);
        //中间
        canvas.drawCircle(centerX, centerY, (float) (centerX - mWidth*0.12), mInnerPaint);

        // Saves the matrix so the rotations in the loop are undone at restore() and do not affect
        // later drawing.
        canvas.save();
        // Scales the percent to a tick count and truncates. With 100 lines, 37 gives 37 ticks.
        // With 60 lines, 0.6 × 37 = 22.2 gives 22.
        int ticks = (int) ((mLinesNumber/100f) * mCurrentProgress);
        while (ticks > 0){
            // Always draws at the same upright position. The canvas rotation is what spreads the
            // ticks around the circle.
            canvas.drawLine(centerX,centerY - outerR, centerX,centerY - innerR, mPaint);
            // Each step turns 3.6° when there are 100 lines. A positive angle turns clockwise on
            // an Android canvas.
            canvas.rotate(360f/mLinesNumber, centerX, centerY);
            ticks -- ;
        }
        canvas.restore();
    }

    /**
     * dp 转成 px
     */
    public int dp2px(float dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        // The + 0.5f rounds to the nearest pixel. For example, 1 dp at density 2.75 gives 3.25,
        // which becomes 3.
        return (int) (dp * density + 0.5f);
    }

    public void setProgress(int progress){
        // Caps the value at 100 only. A negative value is stored as is, and the tick count then
        // stays at or below zero, so no ticks are drawn.
        mCurrentProgress = progress > 100 ? 100 : progress;
        invalidate();
    }
}
