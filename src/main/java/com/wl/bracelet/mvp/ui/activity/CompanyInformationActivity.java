/*
 * Shows company details fetched by the presenter. initData sets the title and asks for
 * getCompanyInformation. The presenter replies with getCompanyInformationSuccess carrying a JSON
 * string, or with getCompanyInformationFailed carrying a message. On success the JSON object is
 * read key by key into five TextViews through text.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.di.component.DaggerCompanyInformationComponent;
import com.wl.bracelet.mvp.contract.CompanyInformationContract;
import com.wl.bracelet.mvp.presenter.CompanyInformationPresenter;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 公司信息：解析服务器返回的 JSON 文本（name、phone、email、address、introduction）
 */
public class CompanyInformationActivity extends BaseSupportActivity<CompanyInformationPresenter> implements CompanyInformationContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_phone)
    TextView tvCompanyPhone;
    @BindView(R.id.tv_company_email)
    TextView tvCompanyEmail;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_company_introduction)
    TextView tvCompanyIntroduction;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCompanyInformationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_company_information;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.company_information);
        if (mPresenter != null) {
            // The request only starts when a presenter was injected; otherwise the fields keep the
            // layout's text.
            mPresenter.getCompanyInformation();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            killMyself();
        }
    }

    @Override
    public void getCompanyInformationSuccess(String msg, String json) {
        // parseString throws on malformed text, and getAsJsonObject throws if the top level is not
        // a JSON object. Neither exception is caught here.
        JsonObject company = JsonParser.parseString(json).getAsJsonObject();
        tvCompanyName.setText(text(company, "name"));
        tvCompanyPhone.setText(text(company, "phone"));
        tvCompanyEmail.setText(text(company, "email"));
        tvCompanyAddress.setText(text(company, "address"));
        tvCompanyIntroduction.setText(text(company, "introduction"));
    }

    /**
     * Example: {"name":"X","phone":null} gives "X" for name, and "" for phone and for every key
     * that is missing. A value that is itself a JSON object makes getAsString throw.
     */
    private static String text(JsonObject company, String key) {
        JsonElement value = company.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    @Override
    public void getCompanyInformationFailed(String msg) {
        // Failure only shows the message; the screen stays open and the fields keep what they
        // already show.
        showMessage(msg);
    }
}
