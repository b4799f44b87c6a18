/*
 * Drives a device-security screen built on an AMap MapView and a five-entry dock. It shows the
 * device position as a marker with two shaded circles, draws fence polygons or a track polyline,
 * and opens a delete dialog or a navigation-app chooser. The nested builder copies the screen's
 * views into a new instance, and init() must then be called to wire the dock, map settings,
 * long-press listener and first position. That position comes from an alarm coordinate in the
 * launching intent or, failing that, from a location client that is stopped after the first marker
 * update. Shared state links the pieces: currentLatlng restores the marker after the map is
 * cleared, polygons holds fence overlays by index for hit tests and deletion, and needResetScale
 * makes only the first camera move zoom.
 */
package com.wl.bracelet.mvp.ui.helper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;
import com.vondear.rxtool.model.Gps;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseUiHelper;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.DialogUtils;
import com.wl.bracelet.app.utils.LocationUtils;
import com.wl.bracelet.app.utils.MapUtils;
import com.wl.bracelet.app.utils.PathSmoothTool;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.user.SmartFenceBean;
import com.wl.bracelet.mvp.model.entity.user.TrackBean;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import lombok.Data;

public class SecurityUiHelper extends BaseUiHelper {
    public static final Logger logger = Logger.getLogger("SecurityUiHelper");

    /**
     * Dock indices; each value is the slot in the parallel ivs, tvs, lls, unSelect, selected and
     * titles arrays.
     */
    public static final int SELECT_LOCATE_NOW = 0;
    public static final int SELECT_ACTIVITY_TRACK = 1;
    public static final int SELECT_SMART_FENCE = 2;
    public static final int SELECT_VOIVE_CALL = 3;
    public static final int SELECT_QUICK_NAVIGATION = 4;

    /**
     * Radius of the inner circle around the marker; the outer circle uses twice this, so 200 gives
     * 400.
     */
    public static final int RADIUS = 200;

    /**
     * Index of the highlighted dock entry; -1 means none, which is the state initDock draws first.
     */
    int currentPosition = -1;

    ImageView ivLocateNow;
    TextView tvLocateNow;
    LinearLayout llLocateNow;
    ImageView ivActivityTrack;
    TextView tvActivityTrack;
    LinearLayout llActivityTrack;
    ImageView ivSmartFence;
    TextView tvSmartFence;
    LinearLayout llSmartFence;
    ImageView ivVoiceCalls;
    TextView tvVoiceCalls;
    LinearLayout llVoiceCalls;
    ImageView ivQuickNavigation;
    TextView tvQuickNavigation;
    LinearLayout llQuickNavigation;
    MapView mapView;
    TextView tvAddFence;

    TextView tvTitle;
    TextView tvLocationType;

    /**
     * Last position passed to updateLocationMarker, kept so addPolygon and removePolygon can
     * redraw the marker after map.clear(), and checked by the delayed location callback to skip a
     * fix that arrives after a position is already set.
     */
    LatLng currentLatlng;

    private Marker marker;

    /**
     * Fence overlays in drawing order; the list index is what polygonContainsPoint returns and
     * showDeleteDialog removes, so it must be cleared whenever the map is cleared.
     */
    List<PolygonBean> polygons = new ArrayList<>();

    private OnDeleteListener onDeleteListener;

    /**
     * Set once the location client is started; updateLocationMarker only stops the client when
     * this is true.
     */
    boolean isLocationStarted = false;

    /**
     * When true, the next moveMapCameraCenter call also sets the zoom level and then clears this
     * flag.
     */
    boolean needResetScale = true;

    AMapLocationClientOption aMapLocationClientOption;
    AMapLocationClient aMapLocationClient;
    private AlertDialog alertDialog;
    // The route of the latest quickNavigation call, read by the chooser when an app is picked.
    private LatLng navigationFrom;
    private LatLng navigationTo;
    private String navigationName;
    /**
     * Device details, taken from the launching intent or, failing that, from the stored
     * "equipment" entry.
     */
    DeviceDetailBean deviceDetailBean;

    /**
     * Both circles are created together with the marker and only re-centred afterwards, so they
     * are non-null whenever the marker is.
     */
    private Circle innerCircle;
    private Circle outerCircle;

    /**
     * Dock icons for the unselected state, ordered to match the SELECT_ constants.
     */
    final static int[] unSelect = {

            R.drawable.icon_locate_now,
            R.drawable.icon_activity_track, R.drawable.smart_fence, R.drawable.icon_voice_calls, R.drawable.icon_quick_navigation};

    /**
     * Dock icons for the selected state, same order as unSelect.
     */
    final static int[] selected = {
            R.drawable.icon_locate_nowed,
            R.drawable.icon_activity_tracked, R.drawable.smart_fenced, R.drawable.icon_voice_callsed, R.drawable.icon_quick_navigationed
    };

    /**
     * Title strings shown in tvTitle for each dock entry, same order as the SELECT_ constants.
     */
    final static int[] titles = {
            R.string.locate_now,
            R.string.activity_track, R.string.smart_fence, R.string.voice_calls, R.string.quick_navigation
    };

    ImageView[] ivs;
    LinearLayout[] lls;
    TextView[] tvs;

    /**
     * Time range strings set from a time-picker result or the setters, and checked by canUseTime.
     */
    String startTime;
    String endTime;

    protected SecurityUiHelper(Activity activity) {
        super(activity);

        // An alarm launch carries the device in the intent; otherwise the copy saved in shared
        // preferences is used.
        deviceDetailBean = (DeviceDetailBean) activity.getIntent().getSerializableExtra("alarm_equipment");
        if (deviceDetailBean == null){
            deviceDetailBean= (DeviceDetailBean) SpUtils.getSerializableEntity(activity, "equipment");
        }
    }

    /**
     * Must run after build() has copied the views in, because initDock and initMapView read them.
     * initIntent comes last since it may place the marker at once.
     */
    public void init() {
        initDock();
        initMapView();
        initMapListener();
        initIntent();
    }


    /**
     * Set to true to make the next camera move zoom again, not just pan.
     */
    public void setNeedResetScale(boolean needResetScale) {
        this.needResetScale = needResetScale;
    }

    /**
     * Gets one phone location fix and swaps its latitude/longitude into the (longitude, latitude)
     * order updateLocationMarker takes.
     */
    public void currentPhoneLocation() {
        LocationUtils.Builder.aLocationUtils(activity)
                .withIsOneTime(true)
                .withCallback(new LocationUtils.OnCallback() {
                    @Override
                    public void onCall(LatLng latLng) {
                        updateLocationMarker(latLng.longitude, latLng.latitude);
                    }
                })
                .build();
    }

    private void initIntent() {
        Intent intent = activity.getIntent();
        logger.info("intent" + intent);
        if (intent != null) {
            // The extra is split on a comma with the first part used as longitude and the second
            // as latitude, so "116.4,39.9" places the marker at latitude 39.9, longitude 116.4.
            String alarmLatLng = intent.getStringExtra("alarm_lat_lng");
            // With no alarm coordinate, the device position falls back to the live location
            // client.
            if (!TextUtils.isEmpty(alarmLatLng)) {
                String[] split = alarmLatLng.split("\\,");
                updateLocationMarker(Double.valueOf(split[0]), Double.valueOf(split[1]));
            } else {
                //定位
                initLocationClient();
            }
        }
    }

    /**
     * Creates and starts a location client that reports a fix every 5 seconds in high-accuracy
     * mode until updateLocationMarker stops it.
     */
    private void initLocationClient() {
        aMapLocationClient = new AMapLocationClient(activity.getApplicationContext());

        //初始化定位参数
        aMapLocationClientOption = new AMapLocationClientOption();

        //设置定位模式为 Hight_Accuracy（高精度模式），Device_Sensors（仅设备模式），Battery_Saving（低功耗模式）。
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        aMapLocationClientOption.setInterval(5 * 1000);

        aMapLocationClient.setLocationOption(aMapLocationClientOption);

        //设置定位监听
        aMapLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Only successful fixes (error code 0) are used, and only while no marker exists
                // yet.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0 && marker == null) {
                    // The 500 ms delay lets any position set in the meantime win: the runnable
                    // re-checks currentLatlng and does nothing if a marker position was already
                    // recorded.
                    mapView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (currentLatlng == null)
                                updateLocationMarker(aMapLocation.getLongitude(), aMapLocation.getLatitude());
                        }
                    }, 500);
                }
            }
        });

        aMapLocationClient.startLocation();

        isLocationStarted = true;
    }

    private void initMapListener() {
        // A long press on the map offers to delete the fence under the finger; presses outside
        // every fence, or with no fences drawn, are ignored.
        mapView.getMap().setOnMapLongClickListener(new AMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                logger.info("map click ,polygon size " + polygons.size() + " latlng " + latLng.toString());
                if (polygons.size() == 0) {
                    return;
                }

                if (latLng != null) {
                    Integer position = polygonContainsPoint(latLng);
                    logger.info("Latlng" + latLng.toString() + " contains " + position);
                    if (position != -1) {
                        logger.info("delete polygon id " + position);
                        //弹出窗口；
                        showDeleteDialog(position);
                    }
                }
            }
        });
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * position is an index into polygons, not a fence id. The listener receives the fence id stored in
     * the PolygonBean.
     */
    private void showDeleteDialog(final Integer position) {
        // Builds a confirm dialog from a layout; 256 and 189 are passed straight to the dialog
        // helper as its width and height.
        final DialogUtils dialogUtils = new DialogUtils(activity, R.layout.dialog_confirm_delete_reminder);
        TextView tvCancel = dialogUtils.findViewById(R.id.tv_cancel);
        TextView tvDelete = dialogUtils.findViewById(R.id.tv_delete);
        dialogUtils.setmWidth(256);
        dialogUtils.setmHeight(189);
        dialogUtils.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });

        // Delete tells the listener the fence id first, then removes the overlay from the map and
        // its entry from polygons. The index is read when Delete is tapped, so it assumes polygons
        // was not rebuilt while the dialog was open.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUtils.dismiss();
                if (onDeleteListener != null)
                    onDeleteListener.onDelete(polygons.get(position).getId());
                polygons.get(position).getPolygon().remove();
                // intValue() selects List.remove(int); passing the Integer itself would call
                // remove(Object) and look for an element equal to the number.
                polygons.remove(position.intValue());
            }
        });

    }

    /**
     * Groups the views into arrays in SELECT_ order, then draws every entry unselected because
     * currentPosition is still -1.
     */
    private void initDock() {
        lls = new LinearLayout[]{llLocateNow, llActivityTrack, llSmartFence, llVoiceCalls, llQuickNavigation};

        ivs = new ImageView[]{ivLocateNow, ivActivityTrack, ivSmartFence, ivVoiceCalls, ivQuickNavigation};

        tvs = new TextView[]{tvLocateNow, tvActivityTrack, tvSmartFence, tvVoiceCalls, tvQuickNavigation};

        changeIcon(currentPosition);
    }

    /**
     * interceptChange must run before the loop because it reads the old currentPosition. A
     * position outside 0..4 draws every entry unselected and leaves the title unchanged.
     */
    public void changeIcon(int position) {

        interceptChange(position);

        for (int i = 0; i < 5; i++) {
            if (position == i) {
                // The selected entry gets the selected icon and colour and sets the screen title;
                // all others get the unselected look.
                Glide.with(activity).load(selected[i]).into(ivs[i]);
                tvs[i].setTextColor(ArmsUtils.getColor(activity, R.color.security_guard_selected));
                tvTitle.setText(titles[i]);
            } else {
                Glide.with(activity).load(unSelect[i]).into(ivs[i]);
                tvs[i].setTextColor(ArmsUtils.getColor(activity, R.color.security_guard_select));
            }
        }
        this.currentPosition = position;
    }

    /**
     * Leaving the smart-fence entry clears all fence overlays; moving between other entries keeps
     * the map as it is.
     */
    private void interceptChange(int newPosition) {
        if (currentPosition == SecurityUiHelper.SELECT_SMART_FENCE && newPosition != SecurityUiHelper.SELECT_SMART_FENCE) {
            removePolygon();
        }
    }


    private void initMapView() {
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
    }

    /**
     * If no live marker exists, the whole map is cleared and a marker and both circles are rebuilt
     * at the point; otherwise the existing marker and circles are only moved. Either way the
     * camera follows and any running location client is stopped, so continuous updates end after
     * the first position.
     */
    public void updateLocationMarker(double longitude, double latitude) {
        currentLatlng = new LatLng(latitude, longitude);
        final LatLng latLng = new LatLng(latitude, longitude);
        if (marker == null || marker.isRemoved()) {
            // Clearing here also removes fences and tracks, which is why addPolygon draws its
            // fences only after calling this method.
            mapView.getMap().clear();
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.draggable(true);
            markerOption.position(latLng);
            marker = mapView.getMap().addMarker(markerOption);
            // The marker grows from scale 0 to 1 over 1000 ms when first shown.
            Animation animation = new ScaleAnimation(0, 1, 0, 1);


            animation.setDuration(1000);
            marker.setAnimation(animation);
            marker.startAnimation();
            marker.showInfoWindow();

            CircleOptions innerCircleOption = new CircleOptions();
            innerCircleOption.center(latLng);
            innerCircleOption.radius(RADIUS);
            innerCircleOption.fillColor(Color.argb(0x80, 156, 172, 221));
            innerCircleOption.strokeWidth(0);

            CircleOptions outerCircleOption = new CircleOptions();
            outerCircleOption.center(latLng);
            outerCircleOption.radius(RADIUS * 2);
            outerCircleOption.fillColor(Color.argb(0x80, 217, 222, 237));
            outerCircleOption.strokeWidth(0);

            // The outer circle covers twice the radius of the inner one and shares its centre.
            outerCircle = mapView.getMap().addCircle(outerCircleOption);

            innerCircle = mapView.getMap().addCircle(innerCircleOption);

        } else {
            // The reuse path relies on outerCircle and innerCircle having been created with this
            // marker.
            marker.setPosition(latLng);
            outerCircle.setCenter(latLng);
            innerCircle.setCenter(latLng);
        }
        moveMapCameraCenter(latLng, 14);
        logger.info("aMapLocationClient != null " + (aMapLocationClient != null) + " aMapLocationClient.isStarted() " +
                isLocationStarted);

        if (aMapLocationClient != null && isLocationStarted)
            aMapLocationClient.stopLocation();
    }

    /**
     * 然后就是ZoomLevel（缩放比例），值加大往放大的走，值减小往缩小的走
     * <p>
     * CameraUpdateFactory.newLatLngZoom：所有跟坐标和缩放比例有关的都要用这个方法来实现
     * CameraUpdateFactory.newLatLng：只是更改坐标
     * <p>
     * getZoomLevel()：获取当前缩放比例
     */
    public void moveMapCameraCenter(LatLng latLng, int zoom) {
        // Only the first call after needResetScale is set applies the zoom; later calls pan and
        // keep whatever zoom the user chose.
        if (needResetScale == true) {
            mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
            needResetScale = false;
        } else
            moveMapCamera(latLng);
    }

    public void moveMapCamera(LatLng latLng) {
        mapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    /**
     * Replaces all fence overlays with the given list. The order matters: clear the map and list,
     * restore the marker through updateLocationMarker (which itself may clear the map), then add
     * the fences.
     */
    public void addPolygon(List<SmartFenceBean> smartFenceBeans) {

        mapView.getMap().clear();
        polygons.clear();
        if (currentLatlng != null)
            updateLocationMarker(currentLatlng.longitude, currentLatlng.latitude);

        for (SmartFenceBean smartFenceBean : smartFenceBeans) {
            // Entries that are null or have no vertex list are skipped and get no polygons entry.
            if (smartFenceBean != null && smartFenceBean.getLatLng() != null) {
                List<LatLng> latLngs = smartFenceBean.getLatLng();
                logger.info("latlngs " + latLngs);
                PolygonOptions polygonOptions = new PolygonOptions();
                polygonOptions.addAll(latLngs);
                // Category 1 gets a translucent blue fill and category 2 a translucent red one;
                // any other category keeps the default fill from PolygonOptions.
                if (smartFenceBean.getCategoryId() == 1)
                    polygonOptions.fillColor(Color.argb(0x80, 156, 172, 221));
                else  if (smartFenceBean.getCategoryId() == 2){
                    polygonOptions.fillColor(Color.argb(0x80, 255, 0, 0));
                }
                polygonOptions.strokeColor(Color.argb(0x80, 200, 172, 221));
                polygonOptions.strokeWidth(5);
                Polygon polygon = mapView.getMap().addPolygon(polygonOptions);
                logger.info("添加围栏 " + polygon.getId());
                // The fence id is stored beside the overlay so a later long-press delete can
                // report the id to the listener.
                polygons.add(new PolygonBean(polygon, smartFenceBean.getId()));
                // The camera moves to each fence's first vertex in turn, so the map ends on the
                // last fence; only the first move zooms, and if the marker was redrawn above, it
                // used that zoom already.
                moveMapCameraCenter(latLngs.get(0), 14);
            }
        }
    }

    /**
     * Removes every fence overlay and puts the device marker back at its last known position, if
     * any.
     */
    public void removePolygon() {
        mapView.getMap().clear();
        polygons.clear();
        if (currentLatlng != null)
            updateLocationMarker(currentLatlng.longitude, currentLatlng.latitude);
    }

    @Data
    public static class PolygonBean {
        Polygon polygon;
        Integer id;

        public PolygonBean() {
        }

        public PolygonBean(Polygon polygon, Integer id) {
            this.polygon = polygon;
            this.id = id;
        }
    }

    /**
     * Returns the index of the first fence containing the point, so where fences overlap the
     * earliest one drawn wins; -1 means no fence contains it.
     */
    private Integer polygonContainsPoint(LatLng latLng) {
        if (polygons.size() == 0)
            return -1;
        for (int i = 0; i < polygons.size(); i++) {
            if (polygons.get(i).getPolygon().contains(latLng)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Clears the map, including the marker and any fences, and draws the track as one opaque blue
     * line through the points in list order. The list must not be empty because the camera is
     * centred on element 0.
     */
    public void updateTraceActivity(List<TrackBean> trackBeans) {
        mapView.getMap().clear();

        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.color(Color.argb(0xFF, 69, 117, 246));
        // The line is drawn at half the default width that PolylineOptions starts with.
        polylineOptions.width(polylineOptions.getWidth() / 2);
        for (TrackBean trackBean : trackBeans) {
            logger.info(trackBean.toString());
            polylineOptions.add(new LatLng(Double.valueOf(trackBean.getLat()), Double.valueOf(trackBean.getLng())));
        }

        PathSmoothTool pathSmoothTool = new PathSmoothTool();
        pathSmoothTool.setIntensity(4);

        mapView.getMap().addPolyline(polylineOptions);

        moveMapCameraCenter(new LatLng(trackBeans.get(0).getLat(), trackBeans.get(0).getLng()), 14);
    }

    /**
     * Collects the screen's views before construction; build() copies them into a new helper and
     * does not call init().
     */
    public static final class SecurityUiHelperBuilder {

        ImageView ivLocateNow;
        TextView tvLocateNow;
        LinearLayout llLocateNow;
        ImageView ivActivityTrack;
        TextView tvActivityTrack;
        LinearLayout llActivityTrack;

        ImageView ivSmartFence;
        TextView tvSmartFence;
        LinearLayout llSmartFence;
        ImageView ivVoiceCalls;
        TextView tvVoiceCalls;
        LinearLayout llVoiceCalls;
        ImageView ivQuickNavigation;
        TextView tvQuickNavigation;
        LinearLayout llQuickNavigation;
        MapView mapView;
        TextView tvAddFence;
        TextView tvTitle;
        TextView tvLocationType;
        protected Activity activity;

        private SecurityUiHelperBuilder(Activity activity) {
            this.activity = activity;
        }

        public static SecurityUiHelperBuilder aSecurityUiHelper(Activity activity) {
            return new SecurityUiHelperBuilder(activity);
        }

        public SecurityUiHelperBuilder withMapView(MapView mapView) {
            this.mapView = mapView;
            return this;
        }

        public SecurityUiHelperBuilder withIvLocateNow(ImageView ivLocateNow) {
            this.ivLocateNow = ivLocateNow;
            return this;
        }

        public SecurityUiHelperBuilder withTvLocateNow(TextView tvLocateNow) {
            this.tvLocateNow = tvLocateNow;
            return this;
        }

        public SecurityUiHelperBuilder withLlLocateNow(LinearLayout llLocateNow) {
            this.llLocateNow = llLocateNow;
            return this;
        }

        public SecurityUiHelperBuilder withIvActivityTrack(ImageView ivActivityTrack) {
            this.ivActivityTrack = ivActivityTrack;
            return this;
        }

        public SecurityUiHelperBuilder withTvActivityTrack(TextView tvActivityTrack) {
            this.tvActivityTrack = tvActivityTrack;
            return this;
        }

        public SecurityUiHelperBuilder withLlActivityTrack(LinearLayout llActivityTrack) {
            this.llActivityTrack = llActivityTrack;
            return this;
        }

        public SecurityUiHelperBuilder withIvSmartFence(ImageView ivSmartFence) {
            this.ivSmartFence = ivSmartFence;
            return this;
        }

        public SecurityUiHelperBuilder withTvSmartFence(TextView tvSmartFence) {
            this.tvSmartFence = tvSmartFence;
            return this;
        }

        public SecurityUiHelperBuilder withLlSmartFence(LinearLayout llSmartFence) {
            this.llSmartFence = llSmartFence;
            return this;
        }

        public SecurityUiHelperBuilder withIvVoiceCalls(ImageView ivVoiceCalls) {
            this.ivVoiceCalls = ivVoiceCalls;
            return this;
        }

        public SecurityUiHelperBuilder withTvVoiceCalls(TextView tvVoiceCalls) {
            this.tvVoiceCalls = tvVoiceCalls;
            return this;
        }

        public SecurityUiHelperBuilder withLlVoiceCalls(LinearLayout llVoiceCalls) {
            this.llVoiceCalls = llVoiceCalls;
            return this;
        }

        public SecurityUiHelperBuilder withIvQuickNavigation(ImageView ivQuickNavigation) {
            this.ivQuickNavigation = ivQuickNavigation;
            return this;
        }

        public SecurityUiHelperBuilder withTvQuickNavigation(TextView tvQuickNavigation) {
            this.tvQuickNavigation = tvQuickNavigation;
            return this;
        }

        public SecurityUiHelperBuilder withLlQuickNavigation(LinearLayout llQuickNavigation) {
            this.llQuickNavigation = llQuickNavigation;
            return this;
        }

        public SecurityUiHelperBuilder withTvAddFence(TextView tvAddFence) {
            this.tvAddFence = tvAddFence;
            return this;
        }

        public SecurityUiHelperBuilder withTvTitle(TextView tvTitle) {
            this.tvTitle = tvTitle;
            return this;
        }

        public SecurityUiHelperBuilder withTvLocationType(TextView tvLocationType) {
            this.tvLocationType = tvLocationType;
            return this;
        }

        /**
         * Every view field is copied as given, including nulls; init() later dereferences the dock
         * views, the title and the map.
         */
        public SecurityUiHelper build() {
            SecurityUiHelper securityUiHelper = new SecurityUiHelper(activity);
            securityUiHelper.llVoiceCalls = this.llVoiceCalls;
            securityUiHelper.tvVoiceCalls = this.tvVoiceCalls;
            securityUiHelper.ivVoiceCalls = this.ivVoiceCalls;
            securityUiHelper.tvActivityTrack = this.tvActivityTrack;
            securityUiHelper.llQuickNavigation = this.llQuickNavigation;
            securityUiHelper.tvSmartFence = this.tvSmartFence;
            securityUiHelper.ivSmartFence = this.ivSmartFence;
            securityUiHelper.mapView = this.mapView;
            securityUiHelper.tvLocateNow = this.tvLocateNow;
            securityUiHelper.llSmartFence = this.llSmartFence;
            securityUiHelper.ivLocateNow = this.ivLocateNow;
            securityUiHelper.ivActivityTrack = this.ivActivityTrack;
            securityUiHelper.ivQuickNavigation = this.ivQuickNavigation;
            securityUiHelper.llActivityTrack = this.llActivityTrack;
            securityUiHelper.tvQuickNavigation = this.tvQuickNavigation;
            securityUiHelper.llLocateNow = this.llLocateNow;
            securityUiHelper.tvAddFence = this.tvAddFence;
            securityUiHelper.tvTitle = this.tvTitle;
            securityUiHelper.tvLocationType = this.tvLocationType;
            return securityUiHelper;
        }
    }

    /**
     * Receives the id of the fence the user confirmed to delete; it is called before the overlay
     * is removed from the map.
     */
    public interface OnDeleteListener {
        void onDelete(Integer id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the time-choice request updates the range; other results leave
        // the previous times in place.
        if (requestCode == AppConstant.RequestCode.REQUEST_CHOICE_TIME && resultCode == Activity.RESULT_OK) {
            startTime = data.getStringExtra("start_time");
            endTime = data.getStringExtra("end_time");
        }
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public DeviceDetailBean getDeviceDetailBean() {
        return deviceDetailBean;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Both times must first pass the start and end checks. The strings are then compared as text,
     * so the order matches time order only when both use the same zero-padded format: "09:30"
     * before "10:00" returns true, while equal times or an end before the start show a message and
     * return false.
     */
    public boolean canUseTime() {
        if (canUseStartTime(startTime)) {
            if (canUseEndTime(endTime)) {
                if (startTime.compareTo(endTime) >= 0) {
                    showMessage(R.string.toast_end_time_earlier_start_time);
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 通过什么方式直接导航到xxx坐标
     *
     * @param ll 目标位置
     */
    public void quickNavigation(final LatLng ll, final String toAddressName) {
        // A null destination shows a message and returns before any location request.
        if (ll == null) {
            showMessage(R.string.toast_destination_is_unclear);
            return;
        }

        // Returns at once while the chooser is on screen, so repeated taps do not stack dialogs.
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }

        LocationUtils.Builder.aLocationUtils(activity)
                .withIsOneTime(true)
                .withCallback(new LocationUtils.OnCallback() {
                    @Override
                    public void onCall(final LatLng latLng) {
                        // The chooser is built once and later calls show the same dialog again.
                        // Its click handler takes the origin, destination and name of the latest
                        // call.
                        navigationFrom = latLng;
                        navigationTo = ll;
                        navigationName = toAddressName;
                        if (alertDialog == null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            // The list of installed navigation apps is read only when the dialog
                            // is first built, so the choices stay fixed for this helper's
                            // lifetime.
                            final String[] maps = MapUtils.getHaveExistMapPackage(activity);
                            builder.setTitle("选择导航软件");
                            builder.setItems(maps, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The two labels matched in the switch map to types 0 and 1;
                                    // any other label falls back to type 2.
                                    int mapType = 2;
                                    switch (maps[which]) {
                                        case "高德地图":
                                            mapType = 0;
                                            break;
                                        case "百度地图":
                                            mapType = 1;
                                            break;
                                    }
                                    MapUtils.openMap(activity, new Gps(navigationFrom.longitude, navigationFrom.latitude),
                                            new Gps(navigationTo.longitude, navigationTo.latitude), navigationName, mapType);
                                    dialog.dismiss();
                                }
                            });
                            alertDialog = builder.show();
                        } else {
                            alertDialog.show();
                        }
                    }
                })
                .build();

    }

    /**
     * Releases the location client; it exists only when the screen started without an alarm
     * coordinate.
     */
    public void onDestory() {
        if (aMapLocationClient != null) {
            aMapLocationClient.onDestroy();
        }
    }
}
