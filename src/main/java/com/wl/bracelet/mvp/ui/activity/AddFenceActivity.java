/*
 * Screen for drawing a geofence on a map and saving it. initData starts the map view, builds
 * AddFenceUiHelper around the map and the form widgets, and then runs the helper's map-listener
 * and centre-location setup. The type field and the arrow open the helper's dialog. Save takes the
 * helper's Bean and passes it to the presenter. The activity forwards resume, pause, state saving
 * and destroy to the map view, and tears the helper down first on destroy.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.MapView;
import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.di.component.DaggerAddFenceComponent;
import com.wl.bracelet.mvp.contract.AddFenceContract;
import com.wl.bracelet.mvp.presenter.AddFencePresenter;
import com.wl.bracelet.mvp.ui.helper.AddFenceUiHelper;

/**
 * 添加围栏：在地图上长按添加顶点，填名称、选类型（安全/危险区域）后保存
 */
public class AddFenceActivity extends BaseSupportActivity<AddFencePresenter> implements AddFenceContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.et_area_name)
    EditText etAreaName;
    @BindView(R.id.tv_area_type)
    TextView tvAreaType;
    @BindView(R.id.et_area_attribute)
    TextView etAreaAttribute;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.map_view)
    MapView mapView;

    /**
     * Assigned in initData and used by the click handler and onDestroy, so neither may run before
     * initData.
     */
    AddFenceUiHelper uiHelper;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddFenceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_fence;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.add_fence);
        // The map gets onCreate with the saved state before the helper touches it; the resume,
        // pause, save and destroy overrides below complete the map's lifecycle.
        mapView.onCreate(savedInstanceState);
        uiHelper = AddFenceUiHelper.AddFenceUiHelperBuilder.anAddFenceUiHelper(mContext)
                .withMapView(mapView)
                .withEtAreaName(etAreaName)
                .withEtAreaAttribute(etAreaAttribute)
                .withTvAreaType(tvAreaType)
                .withTvAreaName(tvAreaName)
                .withIvMore(ivMore)
                .build();
        uiHelper.initMapLongListener();
        uiHelper.initCenterLocation();
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.et_area_attribute, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // The type field and its arrow open the same dialog.
            case R.id.et_area_attribute:
            case R.id.iv_more:
                uiHelper.showGeoFenceDialog();
                break;
            case R.id.tv_save:
                // A null Bean from the helper sends nothing.
                AddFenceUiHelper.Bean bean = uiHelper.getData();
                if (bean != null && mPresenter != null) {
                    mPresenter.addGeoFence(bean);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void addGeoFenceSuccess(String msg) {
        // The server message is ignored; a fixed local toast is shown before the screen closes.
        showMessage(R.string.toast_fence_added);
        killMyself();
    }

    @Override
    public void addGeoFenceFailed(String msg) {
        showMessage(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The helper is torn down before the map is destroyed and before super, while the map it
        // holds is still live.
        uiHelper.onDestory();
        mapView.onDestroy();
        super.onDestroy();
    }
}
