/*
 * Checks that the school bus map moves its single marker to each new position the bus reports,
 * reusing the seed and map helpers of SecurityGuardActivityTest. Device 2 is selected, the first
 * bus report is awaited, and then the main looper is advanced by the presenter's polling period so
 * that the next report replaces it.
 */
package com.wl.bracelet.mvp.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amap.api.maps.AMap;
import com.wl.bracelet.AppTestCase;
import com.wl.bracelet.mvp.presenter.SchoolBusLocationPresenter;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SchoolBusLocationActivityTest extends AppTestCase {

    @Override
    protected String seed() {
        return SecurityGuardActivityTest.SEED;
    }

    @Test
    public void theBusMarkerFollowsEachNewReport() {
        signIn(SecurityGuardActivityTest.PHONE);
        selectDevice(2);
        SchoolBusLocationActivity activity = Robolectric.buildActivity(SchoolBusLocationActivity.class).setup().get();
        AMap map = SecurityGuardActivityTest.map(activity);
        // markerAt demands exactly one marker, so a bus marker left over from the previous report
        // would keep the second wait from passing.
        waitUntil(() -> SecurityGuardActivityTest.markerAt(map, 22.53, 114.05));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(SchoolBusLocationPresenter.LOOP_SECONDS));
        waitUntil(() -> SecurityGuardActivityTest.markerAt(map, 22.54, 114.06));
    }
}
