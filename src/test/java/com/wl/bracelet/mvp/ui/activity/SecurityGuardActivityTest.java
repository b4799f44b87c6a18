/*
 * Tests the security guard screen for the first seeded device. It covers the position marker
 * refreshed on each polling period, the activity track for a span chosen in ChoiceTimeActivity,
 * smart fences with deletion, and quick navigation through an installed map app. The @Before
 * method signs in, selects device 1, starts the activity and waits for the first reported
 * position, so every test begins with that marker on the map. The static map and markerAt helpers
 * are shared with the school bus test. The track tests deliver the picker's result back to the
 * guard activity by hand through its shadow.
 */
package com.wl.bracelet.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.wl.bracelet.AppTestCase;
import com.wl.bracelet.R;
import com.wl.bracelet.mvp.presenter.SecurityGuardPresenter;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SecurityGuardActivityTest extends AppTestCase {
    /**
     * Package-private so that the school bus test can sign in with the same account and seed.
     */
    static final String PHONE = "13800000001";
    /** Device 1 (elder) reports two positions, a track on 2026-03-01 and one fence; device 2 rides bus1. */
    static final String SEED = ("{'accounts':[{'phone':'13800000001','password':'123456','devices':[1,2]}],"
            + "'devices':[{'id':1,'equipment_no':'860000000000001','name':'张爷爷','typeCode':'1','mobile':'13900000001'},"
            + "{'id':2,'equipment_no':'860000000000002','name':'小明','typeCode':'2','mobile':'13900000002'}],"
            + "'positions':[{'equipment_id':1,'lat':'22.60','lng':'114.10','address':'福田区','correct_type':'back'},"
            + "{'equipment_id':1,'lat':'22.61','lng':'114.11','address':'南山区','correct_type':'front'}],"
            + "'tracks':[{'equipment_id':1,'time':'2026-03-01 08:10:00','lat':22.50,'lng':114.00},"
            + "{'equipment_id':1,'time':'2026-03-01 08:00:00','lat':22.49,'lng':113.99},"
            + "{'equipment_id':1,'time':'2026-03-02 08:00:00','lat':22.70,'lng':114.20},"
            + "{'equipment_id':2,'time':'2026-03-01 09:00:00','lat':22.30,'lng':114.30}],"
            + "'fences':[{'id':7,'equipment_id':1,'name':'家','category_id':1,"
            + "'data':['114.00,22.50','114.02,22.50','114.02,22.52','114.00,22.52']}],"
            + "'bus_positions':[{'equipment_no':'860000000000002','schoolBusGpsId':'bus1','busName':'1号校车','lat':'22.53','lon':'114.05'},"
            + "{'equipment_no':'860000000000002','schoolBusGpsId':'bus1','busName':'1号校车','lat':'22.54','lon':'114.06'}]}")
            .replace('\'', '"');

    /**
     * Set afresh by open() before each test, together with activity and map.
     */
    private ActivityController<SecurityGuardActivity> controller;
    private SecurityGuardActivity activity;
    private AMap map;

    @Override
    protected String seed() {
        return SEED;
    }

    @Before
    public void open() {
        signIn(PHONE);
        selectDevice(1);
        controller = Robolectric.buildActivity(SecurityGuardActivity.class).setup();
        activity = controller.get();
        map = map(activity);
        // The first seeded position of device 1 must be the only marker before any test body runs.
        waitUntil(() -> markerAt(map, 22.60, 114.10));
    }

    /**
     * Takes any activity whose layout has a map_view, which lets the school bus test share it.
     */
    static AMap map(android.app.Activity activity) {
        return ((MapView) activity.findViewById(R.id.map_view)).getMap();
    }

    static boolean markerAt(AMap map, double lat, double lng) {
        List<Marker> markers = map.getMarkers();
        // Requires exactly one marker, so a stale marker from an earlier report makes this false.
        return markers.size() == 1 && markers.get(0).getPosition().equals(new LatLng(lat, lng));
    }

    @Test
    public void locateNowShowsTheDevicePositionAndRepeatsWhileShown() {
        // Advancing by one polling period makes the presenter fetch again, and the second seeded
        // position replaces the first marker.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(SecurityGuardPresenter.LOOP_SECONDS));
        waitUntil(() -> markerAt(map, 22.61, 114.11));
    }

    /**
     * Sets one picker time through a date dialog and then a time dialog; month is zero-based as in
     * DatePickerDialog, so 2 picks the third month, and the year is fixed to match the seeded
     * tracks.
     */
    private static void choose(ChoiceTimeActivity choice, int row, int month, int day, int hour, int minute) {
        click(choice.findViewById(row));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2026, month, day);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private ChoiceTimeActivity openTrack() {
        click(activity.findViewById(R.id.ll_activity_track));
        // The track screen is started for a result, and its intent is taken from the shadow to
        // build the picker by hand.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The request code is checked so that the result delivered in returnFrom reaches the
        // branch that reads it.
        assertEquals(38000, request.requestCode);
        return Robolectric.buildActivity(ChoiceTimeActivity.class, request.intent).setup().get();
    }

    /**
     * Confirming sets the picker's result, which is then handed to the guard activity as it would
     * receive it on return.
     */
    private void returnFrom(ChoiceTimeActivity choice) {
        click(choice.findViewById(R.id.btn_confirm));
        shadowOf(activity).receiveResult(new Intent(activity, ChoiceTimeActivity.class),
                shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
    }

    @Test
    public void activityTrackDrawsThePointsOfTheChosenSpanInOrder() {
        ChoiceTimeActivity choice = openTrack();
        // The span runs from 00:00 to 23:59 on one day and covers two of device 1's tracks; the
        // next day's point and device 2's point fall outside it.
        choose(choice, R.id.tv_start_time, 2, 1, 0, 0);
        choose(choice, R.id.tv_end_time, 2, 1, 23, 59);
        // The end is shown with 59 seconds, so it covers the whole chosen minute.
        assertEquals("2026-03-01 23:59:59", ((android.widget.TextView) choice.findViewById(R.id.tv_end_time)).getText().toString());
        returnFrom(choice);

        waitUntil(() -> map.getPolylines().size() == 1);
        List<LatLng> points = map.getPolylines().get(0).getPoints();
        // The seed lists the later point first, yet the line runs oldest first: 22.49,113.99 at
        // 08:00 before 22.50,114.00 at 08:10.
        assertEquals(2, points.size());
        assertEquals(new LatLng(22.49, 113.99), points.get(0));
        assertEquals(new LatLng(22.50, 114.00), points.get(1));
    }

    @Test
    public void activityTrackTellsOfAnEmptySpanAndOfAnEndBeforeTheStart() {
        // Confirming the picker untouched sends its default span, which holds no track point, so a
        // toast appears and no line is drawn.
        returnFrom(openTrack());
        waitUntil(() -> activity.getString(R.string.toast_no_activity_track).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(map.getPolylines().isEmpty());

        ChoiceTimeActivity choice = openTrack();
        choose(choice, R.id.tv_end_time, 2, 1, 8, 0);
        returnFrom(choice);
        // The error is asserted without waiting, so the end-before-start check runs as soon as the
        // result arrives.
        assertEquals(activity.getString(R.string.toast_end_time_earlier_start_time), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smartFencesAreListedAndOneIsDeletedAfterConfirmation() {
        // The seeded fence is drawn as one polygon once the fence list arrives.
        click(activity.findViewById(R.id.ll_smart_fence));
        waitUntil(() -> map.getPolygons().size() == 1);

        // The point lies inside the fence, whose corners are stored as lng,lat pairs spanning
        // 114.00 to 114.02 and 22.50 to 22.52.
        map.performLongClick(new LatLng(22.51, 114.01));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.tv_delete));
        // The polygon is gone as soon as deletion is confirmed, before the server's success toast
        // arrives.
        assertTrue(map.getPolygons().isEmpty());
        waitUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));

        // Switching to locate now and back to fences reloads the list, which is now empty.
        click(activity.findViewById(R.id.ll_locate_now));
        click(activity.findViewById(R.id.ll_smart_fence));
        waitUntil(() -> "暂时没有围栏信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void quickNavigationHandsTheRouteToTheChosenMapApp() {
        Context context = RuntimeEnvironment.getApplication();
        // Installing a package under this name makes the chooser list exactly one map app.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(context.getPackageManager()).installPackage(amap);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        click(activity.findViewById(R.id.ll_quick_navigation));
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, chooser.getListView().getCount());
        assertEquals("高德地图", chooser.getListView().getItemAtPosition(0));
        // Picking the only entry starts an intent aimed at that package, with the destination in
        // its data URI.
        chooser.getListView().performItemClick(null, 0, 0);

        Intent route = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", route.getPackage());
        // The destination is the current marker; 22.60 and 114.10 appear as 22.6 and 114.1, the
        // shortest form of the double.
        assertTrue(route.getDataString(), route.getDataString().contains("dlat=22.6&dlon=114.1&"));

        // the watch has moved when the next position arrives: the chooser routes to the new place
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(SecurityGuardPresenter.LOOP_SECONDS));
        // After the next poll the marker has moved, and the wait also requires the chooser dialog
        // to be showing before its entry is picked again.
        waitUntil(() -> markerAt(map, 22.61, 114.11) && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        route = shadowOf(activity).getNextStartedActivity();
        // The second route goes to the updated position and not the one from the first pick.
        assertTrue(route.getDataString(), route.getDataString().contains("dlat=22.61&dlon=114.11&"));
    }
}
