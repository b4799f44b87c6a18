/*
 * Shows the service agreement and privacy policy screen: it inflates activity_privacy, sets the
 * title text to privacy_title and closes the screen when the back icon is tapped.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wl.bracelet.R;

/**
 * 服务协议与隐私政策
 */
public class PrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.privacy_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
