/*
 * Builds a loading dialog on the shared dialog-fragment builder. Its Builder sets the
 * layout_loading content, turns off cancelling and the dimmed background, and returns itself from
 * its setters so calls can be chained.
 */
package com.wl.bracelet.mvp.ui.widget;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.wl.bracelet.R;
import com.wl.gravel.site.base.BaseDialog;

public class LoadingDialog {
    public interface OnAutoDismissListener{
        void ondismiss(BaseDialog dialog);
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private boolean mAutoDismiss = false;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.layout_loading);
            // Back and outside taps cannot close it, so the code that opened it must dismiss it.
            setCancelable(false);
            setBackgroundDimEnabled(false);

        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            mAutoDismiss = autoDismiss;
            return this;
        }

        @Override
        public void onClick(View view) {

        }
    }
}
