/*
 * Checks the alarm list against seeded SOS messages in three ways: paging ten at a time to the
 * end, opening an alarm to show its place and mark it read, and a push adding a new alarm. The
 * seed is built from alarms. A test wanting another count sets it and calls loadSeed again,
 * because the @Before load already ran with 12.
 */
package com.wl.bracelet.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.wl.bracelet.AppTestCase;
import com.wl.bracelet.R;
import com.wl.bracelet.mvp.model.entity.user.MessageBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class AlarmMessageActivityTest extends AppTestCase {
    private int alarms = 12;

    /** Alarms 1..n of device 1 (alarm n is the newest) and one notice. */
    @Override
    protected String seed() {
        JsonObject seed = JsonParser.parseString(SecurityGuardActivityTest.SEED).getAsJsonObject();
        JsonArray messages = new JsonArray();
        for (int i = 1; i <= alarms; i++) {
            // Single quotes keep the template readable and become double quotes before parsing.
            // Alarm i sits at longitude 113.9 followed by i, so alarm 2 is at 113.92.
            messages.add(JsonParser.parseString(String.format("{'id':%d,'kind':'sos','title':'SOS %d','content':'张爷爷求救',"
                    + "'create_time':'2026-05-%02d 10:00:00','lnglat':'113.9%d,22.5','equipment_id':1}", i, i, i, i).replace('\'', '"')));
        }
        // The notice is not an alarm, and none of the expected list sizes count it.
        messages.add(JsonParser.parseString("{\"id\":99,\"kind\":\"notice\",\"title\":\"通知\",\"create_time\":\"2026-06-01 10:00:00\"}"));
        seed.add("messages", messages);
        return seed.toString();
    }

    private AlarmMessageActivity open() {
        signIn(SecurityGuardActivityTest.PHONE);
        return Robolectric.buildActivity(AlarmMessageActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<MessageBean, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<MessageBean, ?>) list.getAdapter();
    }

    @Test
    public void alarmsArePagedUpToTheLastPage() {
        signIn(SecurityGuardActivityTest.PHONE);
        ActivityController<AlarmMessageActivity> controller = Robolectric.buildActivity(AlarmMessageActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler_view);
        BaseQuickAdapter<MessageBean, ?> adapter = adapter(list);
        // The first page holds ten alarms.
        waitUntil(() -> adapter.getData().size() == 10);
        // Coming back to the list adds no page.
        controller.pause().resume();
        // Waits 1.5 s of real time so that any extra page request started by resuming would
        // already have arrived.
        long settled = System.nanoTime() + 1_500_000_000L;
        waitUntil(() -> System.nanoTime() > settled);
        assertEquals(10, adapter.getData().size());
        // The list is newest first, so alarm 12 heads it.
        assertEquals("SOS 12", adapter.getData().get(0).getTitle());
        // Showing the last loaded row triggers the next page, which brings the remaining two
        // alarms.
        list.scrollToPosition(9);
        waitUntil(() -> adapter.getData().size() == 12);
        list.scrollToPosition(11);
        // Scrolling to the end again finds no more alarms, and loading ends.
        waitUntil(() -> adapter.getLoadMoreStatus() == BaseQuickAdapter.LOAD_MORE_END);
        assertEquals(12, adapter.getData().size());
        assertEquals("SOS 1", adapter.getData().get(11).getTitle());
    }

    @Test
    public void openingAnAlarmShowsItsPlaceAndMarksItRead() {
        // Two alarms are reloaded into the server before the screen opens.
        alarms = 2;
        loadSeed();
        AlarmMessageActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> adapter(list).getData().size() == 2);
        View dot = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_circle);
        // The dot marks an unread alarm.
        assertEquals(View.VISIBLE, dot.getVisibility());

        click(list.findViewHolderForAdapterPosition(0).itemView);
        SecurityGuardActivity guard = next(activity, SecurityGuardActivity.class);
        // The top row is alarm 2, so the guard screen opens device 1 with a marker at that alarm's
        // place.
        assertEquals(1, guard.deviceDetailBean.getId().intValue());
        assertTrue(SecurityGuardActivityTest.markerAt(SecurityGuardActivityTest.map(guard), 22.5, 113.92));

        RecyclerView reopened = open().findViewById(R.id.recycler_view);
        waitUntil(() -> adapter(reopened).getData().size() == 2);
        // Reopening the list reads fresh data: the opened alarm has status 1 and no dot, while the
        // other is still 0.
        assertEquals(1, adapter(reopened).getData().get(0).getStatus().intValue());
        assertEquals(View.GONE, reopened.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_circle).getVisibility());
        assertEquals(0, adapter(reopened).getData().get(1).getStatus().intValue());
        assertTrue(SecurityGuardActivityTest.markerAt(SecurityGuardActivityTest.map(guard), 22.5, 113.92));
    }

    @Test
    public void anSosPushAddsTheNewAlarmToTheList() {
        alarms = 2;
        loadSeed();
        RecyclerView list = open().findViewById(R.id.recycler_view);
        waitUntil(() -> adapter(list).getData().size() == 2);

        alarms = 3;
        loadSeed();
        // After the reload, signIn registers the session token with the server again.
        signIn(SecurityGuardActivityTest.PHONE);
        UMessage push = new UMessage("SOS 3", "张爷爷求救");
        push.extra.put("type", "sos");
        // A push whose extra type is sos makes the open list refresh, and alarm 3 appears at the
        // top.
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).deliver(push);
        waitUntil(() -> adapter(list).getData().size() == 3);
        assertEquals("SOS 3", adapter(list).getData().get(0).getTitle());
    }
}
