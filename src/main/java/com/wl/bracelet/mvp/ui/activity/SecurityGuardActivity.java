/*
 * Security screen for one device, with five tabs: locate now, activity track, smart fence, voice
 * call and quick navigation. initData wraps the bound views in a SecurityUiHelper and selects the
 * locate-now tab. It then picks the device: the "alarm_equipment" intent extra if present, which
 * marks the screen as opened from an alarm, or else the device saved under "equipment". Tab taps
 * set currentPosition and ask the presenter for data, and its Success and Failed callbacks draw
 * markers, tracks and fence polygons through the helper or show a message. onResume reloads the
 * current tab and turns presenter polling on, and onPause turns it off again.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.jess.arms.di.component.AppComponent;
import com.vondear.rxtool.RxLocationTool;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerSecurityGuardComponent;
import com.wl.bracelet.mvp.contract.SecurityGuardContract;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.setting.PositionBean;
import com.wl.bracelet.mvp.model.entity.user.SmartFenceBean;
import com.wl.bracelet.mvp.model.entity.user.TrackBean;
import com.wl.bracelet.mvp.presenter.SecurityGuardPresenter;
import com.wl.bracelet.mvp.ui.helper.SecurityUiHelper;

import java.util.List;

public class SecurityGuardActivity extends BaseSupportActivity<SecurityGuardPresenter> implements SecurityGuardContract.View {
    public static final int RADIUS = 200;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_location_type)
    TextView tvLocationType;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.tv_add_fence)
    TextView tvAddFence;
    @BindView(R.id.iv_locate_now)
    ImageView ivLocateNow;
    @BindView(R.id.tv_locate_now)
    TextView tvLocateNow;
    @BindView(R.id.ll_locate_now)
    LinearLayout llLocateNow;
    @BindView(R.id.iv_activity_track)
    ImageView ivActivityTrack;
    @BindView(R.id.tv_activity_track)
    TextView tvActivityTrack;
    @BindView(R.id.ll_activity_track)
    LinearLayout llActivityTrack;
    @BindView(R.id.iv_smart_fence)
    ImageView ivSmartFence;
    @BindView(R.id.tv_smart_fence)
    TextView tvSmartFence;
    @BindView(R.id.ll_smart_fence)
    LinearLayout llSmartFence;
    @BindView(R.id.iv_voice_calls)
    ImageView ivVoiceCalls;
    @BindView(R.id.tv_voice_calls)
    TextView tvVoiceCalls;
    @BindView(R.id.ll_voice_calls)
    LinearLayout llVoiceCalls;
    @BindView(R.id.iv_quick_navigation)
    ImageView ivQuickNavigation;
    @BindView(R.id.tv_quick_navigation)
    TextView tvQuickNavigation;
    @BindView(R.id.ll_quick_navigation)
    LinearLayout llQuickNavigation;

    /**
     * Created in initData; the tab icons, markers, tracks, polygons and the chosen time range all
     * go through it.
     */
    SecurityUiHelper uiHelper;

    /**
     * The device whose data is requested; it can stay null if neither source has one, and
     * getSpEquipment retries the saved device before each load.
     */
    DeviceDetailBean deviceDetailBean;

    private boolean isSosMessage;//是否用于，求救信息跳过来的页面

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSecurityGuardComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_security_guard;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.security_guard);
        mapView.onCreate(savedInstanceState);
        uiHelper = SecurityUiHelper.SecurityUiHelperBuilder.aSecurityUiHelper(mContext)
                .withTvTitle(tvTitle)
                .withTvLocationType(tvLocationType)
                .withMapView(mapView)
                .withIvLocateNow(ivLocateNow)
                .withTvLocateNow(tvLocateNow)
                .withLlLocateNow(llLocateNow)
                .withIvActivityTrack(ivActivityTrack)
                .withTvActivityTrack(tvActivityTrack)
                .withLlActivityTrack(llActivityTrack)
                .withIvSmartFence(ivSmartFence)
                .withTvSmartFence(tvSmartFence)
                .withLlSmartFence(llSmartFence)
                .withIvVoiceCalls(ivVoiceCalls)
                .withTvVoiceCalls(tvVoiceCalls)
                .withLlVoiceCalls(llVoiceCalls)
                .withIvQuickNavigation(ivQuickNavigation)
                .withTvQuickNavigation(tvQuickNavigation)
                .withLlQuickNavigation(llQuickNavigation)
                .withTvAddFence(tvAddFence)
                .build();
        uiHelper.init();
        // The helper passes the id of a fence the user deletes; the presenter reports the result
        // to deletePolygonSuccess.
        uiHelper.setOnDeleteListener(id -> {
            if (mPresenter != null) {
                mPresenter.deletePolygon(id);
            }
        });
        // initData runs before onResume, so setting locate now here makes the first onResume load
        // the location, unless the screen came from an alarm.
        currentPosition = SELECT_LOCATE_NOW;
        uiHelper.changeIcon(currentPosition);

        //初始化设备
        initDevice();
    }

    private void initDevice() {
        // An alarm extra takes priority over the saved device, so the screen shows the device that
        // raised the alarm even if another one is selected.
        DeviceDetailBean sosDevice = (DeviceDetailBean) getIntent().getSerializableExtra("alarm_equipment");
        if (sosDevice != null) {
            deviceDetailBean = sosDevice;
            isSosMessage = true;
        } else {
            deviceDetailBean = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, "equipment");
        }
    }

    //将地图移动到指定的点，并缩放
    private void moveMapCameraCenter(LatLng position, int zoom){
        // The int zoom is widened to the float that newLatLngZoom takes.
        mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(position,zoom));
    }

    @Override
    protected void onDestroy() {
        // The helper and the map are torn down before super.onDestroy runs.
        if (uiHelper != null) {
            uiHelper.onDestory();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();

        // Only the locate-now and fence tabs reload on resume. The track tab reloads through
        // onActivityResult. Opened from an alarm, the alarm's place stays until locate now is tapped.
        if (currentPosition == SELECT_LOCATE_NOW && !isSosMessage) {
            getLocateNowData();
        }
        if (currentPosition == SELECT_SMART_FENCE) {
            getSmartFenceData();
        }
        if (mPresenter != null) {
            // Polling is switched on here and back off in onPause, so it runs only while the
            // screen is visible.
            mPresenter.setLoopLocation(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        if (mPresenter != null) {
            mPresenter.setLoopLocation(false);
        }
        // Location updates are stopped after polling is switched off.
        stopLocation();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Tab ids passed to uiHelper.changeIcon and compared against currentPosition in onResume and
     * getLocateNowDataSuccess.
     */
    public static final int SELECT_LOCATE_NOW = 0;
    public static final int SELECT_ACTIVITY_TRACK = 1;
    public static final int SELECT_SMART_FENCE = 2;
    public static final int SELECT_VOIVE_CALL = 3;
    public static final int SELECT_QUICK_NAVIGATION = 4;
    /**
     * Holds -1 only until initData selects locate now.
     */
    private int currentPosition = -1;

    @OnClick({R.id.iv_back, R.id.ll_locate_now, R.id.ll_activity_track, R.id.ll_smart_fence, R.id.ll_voice_calls, R.id.tv_add_fence, R.id.ll_quick_navigation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_locate_now:
                currentPosition = SELECT_LOCATE_NOW;
                uiHelper.changeIcon(currentPosition);
                getLocateNowData();
                break;
            case R.id.ll_activity_track:
                currentPosition = SELECT_ACTIVITY_TRACK;
                uiHelper.changeIcon(currentPosition);
                // The old range is cleared before the picker opens; onActivityResult requests
                // events only when uiHelper.canUseTime() holds after the helper has read the
                // picker's result.
                uiHelper.setEndTime("");
                uiHelper.setStartTime("");
                stopLocation();
                Intent intent = new Intent(this, ChoiceTimeActivity.class);
                startActivityForResult(
                        intent,
                        AppConstant.RequestCode.REQUEST_CHOICE_TIME,
                        ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                break;
            case R.id.ll_smart_fence:
                currentPosition = SELECT_SMART_FENCE;
                uiHelper.changeIcon(currentPosition);
                stopLocation();
                getSmartFenceData();
                break;
            case R.id.ll_voice_calls:
                currentPosition = SELECT_VOIVE_CALL;
                uiHelper.changeIcon(currentPosition);
                stopLocation();
                intentVoiceCall();
                break;
            case R.id.tv_add_fence:
                if (mPresenter != null) {
                    Intent addFenceIntent = new Intent(mContext, AddFenceActivity.class);
                    // Uses the same "alarm_equipment" key that initDevice reads, so the fence
                    // screen gets the device shown here.
                    addFenceIntent.putExtra("alarm_equipment", deviceDetailBean);
                    mPresenter.startActivity(addFenceIntent);
                }
                break;
            case R.id.ll_quick_navigation:
                currentPosition = SELECT_QUICK_NAVIGATION;
                uiHelper.changeIcon(currentPosition);
                // With GPS off, only a dialog leading to the GPS settings is shown; the tab stays
                // selected and no navigation starts.
                if (!RxLocationTool.isGpsEnabled(mContext)){
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示").setMessage("您需要先打开GPS服务")
                            .setNegativeButton("取消", (dialog, which) -> {
                                dialog.dismiss();
                            }).setPositiveButton("设置", (dialog, which) -> {
                                RxLocationTool.openGpsSettings(mContext);
                                dialog.dismiss();
                            })
                            .setCancelable(false).show();
                    break;
                }
                // With no location or address yet, a location is requested;
                // getLocateNowDataSuccess then starts navigation because this tab is still
                // selected.
                if (currentLocationName == null || currentNowLocation == null){
                    getLocateNowData();
                    break;
                }
                uiHelper.quickNavigation(currentNowLocation,currentLocationName);
                break;
            default:
                break;
        }
    }

    private void intentVoiceCall() {
        if (mPresenter != null) {
            Intent intent = new Intent(mContext, VoiceActivity.class);
            intent.putExtra("alarm_equipment", deviceDetailBean);
            mPresenter.startActivity(intent);
        }
    }

    private void getSmartFenceData() {
        getSpEquipment();
        if (mPresenter != null && deviceDetailBean != null) {
            mPresenter.getSmartFenceData(deviceDetailBean.getId(), null, null);
        }
    }

    private void getLocateNowData() {
        getSpEquipment();
        if (mPresenter != null && deviceDetailBean != null) {
            mPresenter.getLocateNowData(deviceDetailBean.getId());
        }
    }

    private void stopLocation() {
        if (mPresenter != null) {
            mPresenter.stopLocation();
        }
    }

    /**
     * Only fills an empty field, so a device that came from an alarm is never replaced by the
     * saved one.
     */
    private void getSpEquipment() {
        if (deviceDetailBean == null) {
            deviceDetailBean = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, "equipment");
        }
    }

    @Override
    public void getTrackEventsSuccess(String message, List<TrackBean> data) {
        // A null or empty list shows the "no activity track" message instead of drawing.
        if (data != null && data.size() != 0) {
            showMessage(message);
            uiHelper.updateTraceActivity(data);
        } else {
            showMessage(R.string.toast_no_activity_track);
        }
    }

    @Override
    public void getTrackEventsFailed(String message) {
        showMessage(message);
    }

    /**
     * The last located point and its address, cached for quick navigation.
     */
    private String currentLocationName;
    private LatLng currentNowLocation;
    @Override
    public void getLocateNowDataSuccess(String message, PositionBean data) {
        if (data != null) {
            // The label is set and made visible only when the location type text differs from what
            // is shown.
            if (!tvLocationType.getText().equals(data.getLocationType())) {
                tvLocationType.setText(data.getLocationType());
                tvLocationType.setVisibility(View.VISIBLE);
            }

            // The LatLng takes latitude first, while updateLocationMarker below receives longitude
            // first.
            currentNowLocation = new LatLng(Double.valueOf(data.getLat()), Double.valueOf(data.getLng()));
            currentLocationName = data.getAddress();
            uiHelper.updateLocationMarker(Double.valueOf(data.getLng()), Double.valueOf(data.getLat()));

            if (currentPosition == SELECT_QUICK_NAVIGATION) {
                // currentNowLocation was just assigned, so this returns only when the address is
                // null.
                if (currentLocationName == null || currentNowLocation == null) {
                    Log.d(TAG, "getLocateNowDataSuccess: 请先定位");
                    return;
                }
                uiHelper.quickNavigation(currentNowLocation, currentLocationName);
            }
        }
    }

    @Override
    public void getLocateNowDataFailed(String message) {
        showMessage(message);
    }

    @Override
    public void getSmartFenceDataSuccess(String message, List<SmartFenceBean> data) {
        // Fences are drawn only for a non-empty list; otherwise a "no fence" message is shown.
        if (data != null && data.size() != 0) {
            uiHelper.addPolygon(data);
        } else {
            showMessage("暂时没有围栏信息");
        }
    }

    @Override
    public void getSmartFenceDataFailed(String message) {
        showMessage(message);
    }

    @Override
    public void deletePolygonSuccess(String message) {
        showMessage(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper reads the picker's result first, so canUseTime and the start and end times
        // below reflect the new choice.
        uiHelper.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        //请求活动轨迹
        if (uiHelper.canUseTime() && mPresenter != null && uiHelper.getDeviceDetailBean() != null) {
            mPresenter.getTrackEvents(uiHelper.getDeviceDetailBean().getId(), uiHelper.getStartTime(), uiHelper.getEndTime());
        }
    }

    @Override
    public void onBackPressedSupport() {
        // After the normal back handling, compares the shown device with the saved one and shows a
        // message when they differ, as happens after an alarm.
        super.onBackPressedSupport();

        DeviceDetailBean selectedDevice = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, "equipment");
        if (deviceDetailBean != null && selectedDevice != null) {
            if (!deviceDetailBean.getId().equals(selectedDevice.getId())) {
                showMessage("已切换为选中设备");
            }
        }
    }
}
