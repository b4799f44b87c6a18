// Small replacement for BaseRecyclerViewAdapterHelper 2.x (MultiTypeDelegate), written for this project.
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * Chooses a view type per item ({@link #getItemType}) and maps each registered type to its
 * layout, so one adapter can show rows of several layouts.
 */
public abstract class MultiTypeDelegate<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    /** The view type of {@code t}; it must be one registered with {@link #registerItemType}. */
    protected abstract int getItemType(T t);

    public MultiTypeDelegate<T> registerItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    /** Used by the adapter: the view type of the item at {@code position}. */
    public final int getDefItemViewType(List<T> data, int position) {
        return getItemType(data.get(position));
    }

    /** Used by the adapter: the layout registered for {@code viewType}. */
    public final int getLayoutId(int viewType) {
        int index = layouts.indexOfKey(viewType);
        if (index < 0) {
            throw new IllegalArgumentException("No layout registered for item type " + viewType
                    + " (call registerItemType first)");
        }
        return layouts.valueAt(index);
    }
}
