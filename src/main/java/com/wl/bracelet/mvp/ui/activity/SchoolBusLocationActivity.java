/*
 * Shows school bus positions on an AMap map for the device saved under "equipment", and otherwise
 * centres the map on the phone's own location. initData starts the map and asks the presenter for
 * the bus location by the device's equipment number. It also builds a LocationUtils whose callback
 * moves the camera only while isEnable is still false. Each bus result arrives in
 * getSchoolCarAddress and is keyed by its GPS id in markerMap, so repeated results move one marker
 * instead of stacking new ones. The activity's lifecycle callbacks are forwarded to the MapView.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.LocationUtils;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerSchoolBusLocationComponent;
import com.wl.bracelet.mvp.contract.SchoolBusLocationContract;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.student.SchoolCarBean;
import com.wl.bracelet.mvp.presenter.SchoolBusLocationPresenter;

import java.util.HashMap;

/**
 * 功能：校车位置
 */
public class SchoolBusLocationActivity extends BaseSupportActivity<SchoolBusLocationPresenter> implements SchoolBusLocationContract.View {

    @BindView(R.id.map_view)
    MapView mMapView;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    private LocationUtils mLocationUtils;
    /**
     * Stays false until the first bus result has been drawn; the location callback reads it so a
     * later phone fix does not pull the camera away from the bus.
     */
    private boolean isEnable = false;

    //每辆校车都标记一个Marker  k:id v:Marker
    protected HashMap<String, Marker> markerMap = new HashMap<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's Dagger component from the app component and this view, then injects
        // this activity, which fills mPresenter.
        DaggerSchoolBusLocationComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_school_bus_location;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText("校车位置");
        // AMap's MapView needs its own onCreate with the saved state before getMap() is used on
        // the next line.
        mMapView.onCreate(savedInstanceState);
        mMapView.getMap().getUiSettings().setZoomControlsEnabled(false);

        //获取需要的数据
        if (mPresenter != null) {
            // With no saved device, no bus request is made and the map only follows the phone
            // location callback.
            DeviceDetailBean deviceDetailBean = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, "equipment");
            if (deviceDetailBean != null) {
                mPresenter.getSchoolCarAddress(deviceDetailBean.getEquipmentNo());
            }
        }

        //去获取位置
        mLocationUtils = LocationUtils.Builder.aLocationUtils(mContext)
                .withIsOneTime(true)
                .withCallback(new LocationUtils.OnCallback() {
                    @Override
                    public void onCall(LatLng latLng) {
                        //校车位置还未显示时，才移动到当前位置
                        if (!isEnable) {
                            // For example, a fix arriving before any bus result zooms to level 14
                            // on the phone; one arriving after the bus is shown is ignored.
                            mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.0F));
                        }
                    }
                })
                .build();
    }

    @Override
    public void getSchoolCarAddress(String message, SchoolCarBean data) {
        if (data != null) {
            // The coordinates are converted with Double.valueOf before building the LatLng.
            LatLng latLng = new LatLng(Double.valueOf(data.getLat()), Double.valueOf(data.getLon()));
            // The first result for a GPS id creates a marker with the bus icon and name; later
            // results for the same id reuse it.
            Marker marker = markerMap.get(data.getSchoolBusGpsId());
            if (marker == null) {
                BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_school_bus));
                marker = mMapView.getMap().addMarker(new MarkerOptions()
                        .position(latLng)
                        .icon(icon)
                        .title(data.getBusName())
                );
                markerMap.put(data.getSchoolBusGpsId(), marker);
            }
            // Runs for both new and reused markers, so a reused marker moves to the latest
            // position.
            marker.setPosition(latLng);
            // newLatLng keeps the current zoom level and only recentres on the bus.
            mMapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(latLng));
            isEnable = true;
        }
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mMapView can be null once the bindings have been cleared by unbind.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }
}
