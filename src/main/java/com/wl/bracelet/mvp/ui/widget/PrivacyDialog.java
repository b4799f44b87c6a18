/*
 * Shows a privacy consent dialog fragment from dialog_privacy. onCreateView inflates the layout
 * and initView binds the views. The text then becomes a string with two tappable phrases that open
 * PrivacyActivity. The agree and disagree buttons report to the optional Callback before closing
 * the dialog. setCallback can be called any time before a tap, because the callback is read at
 * click time.
 */
package com.wl.bracelet.mvp.ui.widget;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.wl.bracelet.R;
import com.wl.bracelet.mvp.ui.activity.PrivacyActivity;

public class PrivacyDialog extends DialogFragment {

    private AppCompatTextView tvContent;
    private AppCompatTextView tvDisagree;
    private AppCompatTextView tvAgree;
    private Callback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_privacy, container, false);
        initView(view);
        return view;
    }

    protected void initView(View view) {
        tvContent = view.findViewById(R.id.tv_content);
        tvAgree = view.findViewById(R.id.tv_agree);
        tvDisagree = view.findViewById(R.id.tv_disagree);
        // Must follow the findViewById calls, since both helpers use the bound text views.
        initContent();
        initClick();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void initClick() {
        tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onDisagree();
                }
                // Closes the dialog window after the callback, so the callback runs while the
                // dialog is still showing.
                PrivacyDialog.this.getDialog().dismiss();
            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onAgree();
                }
                PrivacyDialog.this.getDialog().dismiss();
            }
        });
    }

    private void initContent() {
        String content = getString(R.string.privacy);
        SpannableString spannableString = new SpannableString(content);
        // Both spans start the same PrivacyActivity with no extras, so either phrase opens the
        // same screen.
        ClickableSpan clickableUser = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), PrivacyActivity.class));
            }
        };

        ClickableSpan clickableSecret = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), PrivacyActivity.class));
            }
        };
        // The privacy string resource must contain both phrases. If one is missing, indexOf
        // returns -1, and setSpan rejects that start.
        int userStart = content.indexOf("服务协议");
        int secretStart = content.indexOf("隐私政策");
        // The + 4 end offsets match the four characters of each searched phrase.
        spannableString.setSpan(clickableUser,
                userStart, userStart + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickableSecret,
                secretStart, secretStart + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvContent.setText(spannableString);
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface Callback {
        void onAgree();

        void onDisagree();
    }
}
