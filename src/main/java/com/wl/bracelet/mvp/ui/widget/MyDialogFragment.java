/*
 * Wraps the base dialog-fragment builder in a self-typed generic. A subclass passes itself as B,
 * so chained setters return the subclass type and not the base one.
 */
package com.wl.bracelet.mvp.ui.widget;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.wl.gravel.site.base.BaseDialogFragment;

public final class MyDialogFragment {
    public static class Builder<B extends Builder> extends BaseDialogFragment.Builder<B>{

        public Builder(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public B setContentView(View view) {
            // Only delegates to the base builder, returning the same B for chaining.
            return super.setContentView(view);
        }
    }
}
