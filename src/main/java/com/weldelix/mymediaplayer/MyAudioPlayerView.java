/*
 * A white FrameLayout that shows one ImageView icon sized 100 by 100 pixels. Each of the three
 * constructors passes its arguments to the matching FrameLayout constructor and then runs the same
 * setup. The icon is therefore added once, whether the view is inflated from XML or built in code.
 */
package com.weldelix.mymediaplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class MyAudioPlayerView extends FrameLayout {

    private int mDefaultWidth = 100;

    public MyAudioPlayerView(Context context) {
        super(context);
        initView(context);
    }

    public MyAudioPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyAudioPlayerView(Context context, AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Adds a 100x100 pixel icon on a white background. Every constructor calls this.
     */
    private void initView(Context context) {
        setBackgroundColor(Color.WHITE);
        // Asks to fill the parent in both directions; a parent or inflater that supplies its own
        // params when attaching the view replaces these.
        setLayoutParams(
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView icon = new ImageView(context);
        ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
        // a freshly created view has no layout params yet
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(100, 100);
            icon.setLayoutParams(layoutParams);
        }
        // Set after the null check so the size is 100 by 100 raw pixels, not dp, whether the
        // params were just created or already existed.
        layoutParams.width = 100;
        layoutParams.height = 100;
        addView(icon);
    }

    /**
     * Measures exactly as FrameLayout does; no custom sizing is applied.
     */
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
