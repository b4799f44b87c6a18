/*
 * Shows a bottom dialog with two choices, taking a picture or picking from the album, laid out
 * from dialog_choice_image. onCreate wires each choice to the matching callback on the listener
 * set through setOnClickListener, then closes the dialog.
 */
package com.wl.bracelet.mvp.ui.widget;

import android.content.Context;
import android.view.View;

import com.wl.bracelet.R;

public class ChoiceImageDialog extends BottomDialogBase {

    /**
     * May stay null; a tap then only closes the dialog. It is read at tap time, so it can be set
     * any time before the user taps.
     */
    ChoiceImageDialog.OnClickListener onClickListener;

    public ChoiceImageDialog(Context context) {
        super(context);
    }

    public void setOnClickListener(ChoiceImageDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate() {
        setContentView(R.layout.dialog_choice_image);
        findViewById(R.id.tv_take_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onCamera();
                }
                // Runs after the callback, so the listener runs while the dialog is still showing.
                dismiss();
            }
        });

        findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onAlbum();
                }
                dismiss();
            }
        });
    }

    /**
     * Callback pair for the two rows; one method per choice.
     */
    public interface OnClickListener {

        void onCamera();

        void onAlbum();

    }

}
