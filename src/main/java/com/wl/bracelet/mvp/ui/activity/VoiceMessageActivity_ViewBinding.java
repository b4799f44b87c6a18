/*
 * Binds VoiceMessageActivity's back image, title, header layout, record button and chat list by
 * id, looked up in the source view or, by default, the window's decor view. Only the back image
 * gets a click listener, which calls onViewClicked. unbind clears the fields and that listener. It
 * may run only once, and a second call throws.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;
import com.wl.bracelet.mvp.ui.widget.RecordButton;

public class VoiceMessageActivity_ViewBinding implements Unbinder {
  private VoiceMessageActivity target;

  private View ivBackView;

  public VoiceMessageActivity_ViewBinding(VoiceMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoiceMessageActivity_ViewBinding(final VoiceMessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener collapses rapid repeated taps on the back image into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // The record button is only bound here. Its record listener is attached by the activity in
    // initData.
    target.btnAudio = Utils.findRequiredViewAsType(source, R.id.btnAudio, "field 'btnAudio'", RecordButton.class);
    target.chatRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_recycler_view, "field 'chatRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VoiceMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlHead = null;
    target.btnAudio = null;
    target.chatRecyclerView = null;

    // Removing the listener drops its captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
