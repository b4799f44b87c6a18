/*
 * Connects RegisterActivity to its layout with ButterKnife. The constructor looks up each view by
 * id, stores the title and the four inputs plus the get-code button in the activity's fields, and
 * routes taps on the back icon, the get-code button and the register button to onViewClicked.
 * unbind reverses this exactly once: it clears the activity's fields and detaches the three
 * listeners.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as a sign that it has already run.
   */
  private RegisterActivity target;

  /**
   * The back icon and the register button are held only here, because the activity has no field
   * for them, so that unbind can detach their listeners.
   */
  private View viewIvBack;

  private View viewTvGetVerification;

  private View viewBtnRegister;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's content can be
   * found.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a layout that drops a bound view
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener drops taps that come too quickly after another, so a double tap does
    // not trigger two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    // This view is both a field and a click source. It is looked up once and cast to Button, which
    // fails if the layout holds another type, and the same instance is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_get_verification, "field 'tvGetVerification' and method 'onViewClicked'");
    target.tvGetVerification = Utils.castView(view, R.id.tv_get_verification, "field 'tvGetVerification'", Button.class);
    viewTvGetVerification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etPhone = null;
    target.etVerification = null;
    target.tvGetVerification = null;
    target.etPassword = null;
    target.etConfirmPassword = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvGetVerification.setOnClickListener(null);
    viewTvGetVerification = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
  }
}
