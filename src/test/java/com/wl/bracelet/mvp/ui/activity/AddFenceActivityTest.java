/*
 * Draws a fence on the add-fence map by long-pressing corners and checks the toasts for too few
 * corners and for a blank name. It then saves the fence and confirms the security-guard map shows
 * it beside the seeded one.
 */
package com.wl.bracelet.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.wl.bracelet.AppTestCase;
import com.wl.bracelet.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AddFenceActivityTest extends AppTestCase {

    @Override
    protected String seed() {
        return SecurityGuardActivityTest.SEED;
    }

    @Test
    public void aFenceOfLongPressedCornersIsSavedAndListed() {
        signIn(SecurityGuardActivityTest.PHONE);
        selectDevice(1);
        ActivityController<SecurityGuardActivity> controller = Robolectric.buildActivity(SecurityGuardActivity.class).setup();
        SecurityGuardActivity guard = controller.get();
        click(guard.findViewById(R.id.ll_smart_fence));
        AMap guardMap = SecurityGuardActivityTest.map(guard);
        // Opening smart fence loads the device's fences, of which the seed gives one.
        waitUntil(() -> guardMap.getPolygons().size() == 1);

        click(guard.findViewById(R.id.tv_add_fence));
        AddFenceActivity add = next(guard, AddFenceActivity.class);
        AMap map = SecurityGuardActivityTest.map(add);
        EditText name = add.findViewById(R.id.et_area_name);
        map.performLongClick(new LatLng(22.60, 114.10));
        map.performLongClick(new LatLng(22.60, 114.12));
        name.setText("公园");
        click(add.findViewById(R.id.tv_save));
        // Two long-pressed corners are too few to save.
        assertEquals(add.getString(R.string.toast_fence_points_too_few), ShadowToast.getTextOfLatestToast());

        map.performLongClick(new LatLng(22.62, 114.11));
        assertEquals(3, map.getMarkers().size());
        // A name made only of a space counts as empty.
        name.setText(" ");
        click(add.findViewById(R.id.tv_save));
        assertEquals(add.getString(R.string.toast_geo_name_not_empty), ShadowToast.getTextOfLatestToast());

        name.setText("公园");
        click(add.findViewById(R.id.iv_more));
        // Picking tv_safety in the attribute dialog fills the attribute field with that choice's
        // text.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_safety));
        assertEquals("危险区域", ((TextView) add.findViewById(R.id.et_area_attribute)).getText().toString());
        click(add.findViewById(R.id.tv_save));
        // Saving finishes the screen once the server answers.
        waitUntil(add::isFinishing);
        assertEquals(add.getString(R.string.toast_fence_added), ShadowToast.getTextOfLatestToast());

        // Pausing and resuming the guard screen makes it reload fences, so the new fence appears
        // as the second polygon.
        controller.pause().resume();
        waitUntil(() -> guardMap.getPolygons().size() == 2);
        Polygon added = guardMap.getPolygons().get(1);
        // The expected fill is red at alpha 0x80, about half opaque.
        assertEquals(Color.argb(0x80, 255, 0, 0), added.getFillColor());
        assertEquals(new LatLng(22.62, 114.11), added.getPoints().get(2));
        // The first point lies inside the triangle of the three corners, and the second lies well
        // outside it.
        assertTrue(added.contains(new LatLng(22.605, 114.11)));
        assertFalse(added.contains(new LatLng(22.51, 114.01)));
    }
}
