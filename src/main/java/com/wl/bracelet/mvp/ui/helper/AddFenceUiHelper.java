/*
 * Collects a polygon fence drawn by long-pressing the map and registers it with a GeoFenceClient.
 * It then packs the area name, the type, the vertices and the device id into a Bean. Each long
 * press adds a draggable marker and appends a point to dPoints. getData later requires at least
 * three of those points and formats them as longitude,latitude strings. The type dialog writes the
 * chosen label into etAreaAttribute, and getData maps that label back to a type constant. The
 * builder sets the views only after the constructor has run, so the map methods need to be called
 * on the built helper.
 */
package com.wl.bracelet.mvp.ui.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.jess.arms.utils.ArmsUtils;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseUiHelper;
import com.wl.bracelet.app.utils.LocationUtils;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.res.Type;
import com.wl.bracelet.mvp.ui.widget.GeoFenceTypeDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

public class AddFenceUiHelper extends BaseUiHelper {

    /**
     * The fence client is built on the application context, not on the activity itself. Its
     * listener only logs the result: errorCode 0 counts as success, and any other value counts as
     * failure.
     */
    protected AddFenceUiHelper(Activity activity) {
        super(activity);
        geoFenceClient = new GeoFenceClient(activity.getApplicationContext());
        geoFenceClient.setGeoFenceListener(new GeoFenceListener() {
            @Override
            public void onGeoFenceCreateFinished(List<GeoFence> list, int errorCode, String customId) {
                if (errorCode == 0)
                    logger.info("添加围栏成功!!" + customId);
                else
                    logger.info("添加围栏失败!!" + customId);
            }
        });
    }

    /**
     * Does nothing while mapView is null, so it has an effect only after build() has supplied the
     * map view.
     */
    public void initMapLongListener() {
        if (mapView != null) {
            mapView.getMap().setOnMapLongClickListener(new AMap.OnMapLongClickListener() {
                @Override
                public void onMapLongClick(LatLng latLng) {
                    drawPoint(latLng);
                }
            });
        }
    }

    /**
     * Points are kept in tap order, and the polygon follows that order. With one or two points,
     * only markers appear and no fence is registered yet.
     */
    public void drawPoint(LatLng latLng) {
        if (mapView != null) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.draggable(true);
            markerOptions.position(latLng);

            mapView.getMap().addMarker(markerOptions);
            dPoints.add(new DPoint(latLng.latitude, latLng.longitude));

            // A fence needs at least three vertices. From the third point on, every new point
            // replaces the fence with one made of the whole list.
            if (dPoints.size() >= 3) {
                // The no-argument removeGeoFence clears the fences held by this client, so only
                // the polygon built from the full current list stays registered.
                geoFenceClient.removeGeoFence();
                geoFenceClient.addGeoFence(dPoints, "创建围栏");
            }
        }
    }

    /**
     * Returns null when the name is blank, when fewer than three points exist, or when no device
     * is found. The first two cases show a toast.
     */
    public Bean getData() {
        String name = etAreaName.getText().toString().trim();

        // The type is safe only when the attribute text equals the safe_area string exactly. Any
        // other text gives the danger type, including an empty field or the safety_area label.
        String type = ArmsUtils.getString(activity, R.string.safe_area).equals(etAreaAttribute.getText().toString().trim()) ? Type.GEO_FENCE_TYPE_SAFE : Type.GEO_FENCE_TYPE_DANGER;

        // The device from the intent extra takes priority. The stored device is read only when the
        // extra is absent.
        DeviceDetailBean equipment = (DeviceDetailBean) activity.getIntent().getSerializableExtra("alarm_equipment");
        if (equipment == null)
            equipment = (DeviceDetailBean) SpUtils.getSerializableEntity(activity, "equipment");

        // The && chain stops at the first failing check, so a blank name shows only the name toast
        // and skips the point-count check.
        if (canUseGeoName(name) && canUseLatlons() && equipment != null)
            return new Bean(name, type, pointsToStrings(), equipment.getId() + "");
        return null;
    }

    private boolean canUseGeoName(String name) {
        if (TextUtils.isEmpty(name)) {
            showMessage(R.string.toast_geo_name_not_empty);
            return false;
        }
        return true;
    }

    private boolean canUseLatlons() {
        if (dPoints.size() < 3) {
            showMessage(R.string.toast_fence_points_too_few);
            return false;
        }
        return true;
    }

    /**
     * Longitude comes first: a point at latitude 30.5 and longitude 120.1 becomes "120.1,30.5".
     */
    private List<String> pointsToStrings() {
        List<String> strings = new ArrayList<>();
        for (DPoint dPoint : dPoints) {
            strings.add(String.format("%s,%s", dPoint.getLongitude(), dPoint.getLatitude()));
        }
        return strings;
    }

    /**
     * Each call creates a new dialog and stores it in the field. The chosen label goes into
     * etAreaAttribute, where getData reads it back to pick the type.
     */
    public void showGeoFenceDialog() {
        dialog = new GeoFenceTypeDialog(activity);
        dialog.setOnClickListener(new GeoFenceTypeDialog.OnClickListener() {
            @Override
            public void onSafe() {
                if (etAreaAttribute != null)
                    etAreaAttribute.setText(R.string.safe_area);
                dialog.dismiss();
            }

            @Override
            public void onSafety() {
                if (etAreaAttribute != null)
                    etAreaAttribute.setText(R.string.safety_area);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Requests a single location fix. The callback moves the camera to that point at zoom 14 and
     * then turns on the location dot, so mapView has to be set before the fix arrives.
     */
    public void initCenterLocation() {
        LocationUtils.Builder.aLocationUtils(activity)
                .withIsOneTime(true)
                .withCallback(new LocationUtils.OnCallback() {
                    @Override
                    public void onCall(LatLng latLng) {
                        mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
                        showMyLocation();
                    }
                })
                .build();
    }

    /**
     * The ROTATE_NO_CENTER type lets the location dot move without pulling the camera away from
     * where initCenterLocation placed it.
     */
    private void showMyLocation() {
        MyLocationStyle myLocationStyle;//设定定位蓝点
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.showMyLocation(true);
//设置定位蓝点的Style
        mapView.getMap().setMyLocationStyle(myLocationStyle);
//设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        mapView.getMap().setMyLocationEnabled(true);
    }

    public void onDestory() {
    }

    MapView mapView;
    EditText etAreaName;
    TextView tvAreaType;
    TextView etAreaAttribute;
    TextView tvAreaName;
    ImageView ivMore;
    GeoFenceTypeDialog dialog;
    /**
     * Fence vertices in tap order. Code in this class only ever appends to the list and never
     * removes from it.
     */
    List<DPoint> dPoints = new ArrayList<>();
    GeoFenceClient geoFenceClient;
    public static final Logger logger = Logger.getLogger("AddFenceUiHelper");


    /**
     * Holds the views until build(), which copies them into a newly constructed helper. Any view
     * that was not set stays null.
     */
    public static final class AddFenceUiHelperBuilder {
        protected Activity activity;
        MapView mapView;
        TextView tvAreaType;
        TextView etAreaAttribute;
        ImageView ivMore;
        TextView tvAreaName;
        EditText etAreaName;

        private AddFenceUiHelperBuilder(Activity activity) {
            this.activity = activity;
        }

        public static AddFenceUiHelperBuilder anAddFenceUiHelper(Activity activity) {
            return new AddFenceUiHelperBuilder(activity);
        }

        public AddFenceUiHelperBuilder withMapView(MapView mapView) {
            this.mapView = mapView;
            return this;
        }

        public AddFenceUiHelperBuilder withTvAreaType(TextView tvAreaType) {
            this.tvAreaType = tvAreaType;
            return this;
        }

        public AddFenceUiHelperBuilder withEtAreaAttribute(TextView etAreaAttribute) {
            this.etAreaAttribute = etAreaAttribute;
            return this;
        }

        public AddFenceUiHelperBuilder withIvMore(ImageView ivMore) {
            this.ivMore = ivMore;
            return this;
        }

        public AddFenceUiHelperBuilder withTvAreaName(TextView tvAreaName) {
            this.tvAreaName = tvAreaName;
            return this;
        }

        public AddFenceUiHelperBuilder withEtAreaName(EditText etAreaName) {
            this.etAreaName = etAreaName;
            return this;
        }

        public AddFenceUiHelper build() {
            AddFenceUiHelper addFenceUiHelper = new AddFenceUiHelper(activity);
            addFenceUiHelper.mapView = this.mapView;
            addFenceUiHelper.etAreaName = this.etAreaName;
            addFenceUiHelper.ivMore = this.ivMore;
            addFenceUiHelper.etAreaAttribute = this.etAreaAttribute;
            addFenceUiHelper.tvAreaType = this.tvAreaType;
            addFenceUiHelper.tvAreaName = this.tvAreaName;
            return addFenceUiHelper;
        }
    }

    /**
     * latlons holds the "lng,lat" strings from pointsToStrings, and equipmentId holds the device
     * id as text.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Bean {
        String name;
        String type;//1 安全 2 不安全
        List<String> latlons;//坐标点 以x,y分隔点
        String equipmentId;
    }
}
