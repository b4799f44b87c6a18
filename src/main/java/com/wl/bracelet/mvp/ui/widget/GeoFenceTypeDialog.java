/*
 * Shows a bottom dialog, laid out from dialog_area, that offers two geofence kinds and reports the
 * tapped one through the listener given to setOnClickListener. Tapping a row only sends the
 * callback. Nothing here closes the dialog, so the caller or the listener must dismiss it.
 */
package com.wl.bracelet.mvp.ui.widget;

import android.content.Context;
import android.view.View;

import com.wl.bracelet.R;

public class GeoFenceTypeDialog extends BottomDialogBase {

    /**
     * When null, taps do nothing. It is read on each click, so replacing it takes effect at the
     * next tap.
     */
    OnClickListener onClickListener;

    public GeoFenceTypeDialog( Context context) {
        super(context);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate() {
        setContentView(R.layout.dialog_area);
        findViewById(R.id.tv_safe).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                // There is no dismiss() after this call, so the dialog stays open after a choice.
                if (onClickListener != null) {
                    onClickListener.onSafe();
                }
            }
        });

        findViewById(R.id.tv_safety).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                if (onClickListener != null) {
                    onClickListener.onSafety();
                }
            }
        });
    }

    public interface OnClickListener {

        void onSafe();

        void onSafety();

    }

}
