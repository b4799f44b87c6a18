/*
 * Checks the notification list: announcements paged newest first, opening one to read its details,
 * the read marker on each row, and the empty view when nothing is listed. seed(int) builds a data
 * set with a chosen number of announcements, and open() signs in and starts a fresh
 * NotificationActivity. Pages arrive asynchronously, so the adapter's data is polled with
 * waitUntil. Read state is checked three ways: the row's status, its unread dot, and the server
 * count fetched through the app's UserService.
 */
package com.wl.bracelet.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;
import com.jess.arms.base.App;
import com.wl.bracelet.AppTestCase;
import com.wl.bracelet.R;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.ui.adapter.NotificationListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class NotificationActivityTest extends AppTestCase {
    private static final String PHONE = "13800000001";

    /** An account and the given number of school announcements, newest last, plus one system notice. */
    private static String seed(int announcements) {
        // The system notice is of a different kind and never shows in this list: with 12
        // announcements the list ends at 12 rows, not 13, and with none it is empty.
        StringBuilder messages = new StringBuilder("{\"id\":100,\"kind\":\"notice\",\"title\":\"系统通知\",\"content\":\"-\",\"create_time\":\"2024-06-30 08:00:00\"}");
        for (int i = 1; i <= announcements; i++) {
            // Announcement i gets id i, title and content numbered i and a creation day of i, so a
            // higher i is newer; %02d pads the day to two digits.
            messages.append(String.format(",{\"id\":%d,\"kind\":\"announcement\",\"title\":\"公告%d\",\"content\":\"内容%d\","
                    + "\"create_time\":\"2024-06-%02d 08:00:00\"}", i, i, i, i));
        }
        return "{\"accounts\":[{\"phone\":\"" + PHONE + "\",\"password\":\"123456\"}],\"messages\":[" + messages + "]}";
    }

    @Override
    protected String seed() {
        // Twelve announcements fill a first page of ten and leave two for a second page.
        return seed(12);
    }

    private RecyclerView open() {
        signIn(PHONE);
        // setup() runs create through resume, which sends the first page request.
        return Robolectric.buildActivity(NotificationActivity.class).setup().get().findViewById(R.id.recycler_view);
    }

    private static NotificationListAdapter adapter(RecyclerView list) {
        return (NotificationListAdapter) list.getAdapter();
    }

    /** The stand-in's unread count, asked through the app's own service. */
    private static int unread() {
        // blockingFirst holds the test thread until the unread-count call emits.
        return ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager()
                .obtainRetrofitService(UserService.class).getUnreadCount().blockingFirst().getData().getCount();
    }

    @Test
    public void firstPageOfAnnouncementsAndARowOpensItsDetailsWhichMarksItRead() {
        RecyclerView list = open();
        NotificationListAdapter adapter = adapter(list);
        // Newest first, so titles count down from 12 at position 0 to 3 at position 9.
        waitUntil(() -> adapter.getData().size() == 10);
        assertEquals("公告12", adapter.getData().get(0).getTitle());
        assertEquals("公告3", adapter.getData().get(9).getTitle());

        // Position 1 holds announcement 11, and its details screen fills its fields once the
        // detail request returns.
        click(list.findViewHolderForAdapterPosition(1).itemView);
        NotificationDetailsActivity details = next((NotificationActivity) list.getContext(), NotificationDetailsActivity.class);
        waitUntil(() -> ((TextView) details.findViewById(R.id.tv_content)).length() > 0);
        assertEquals("公告11", ((TextView) details.findViewById(R.id.tv_content_title)).getText().toString());
        assertEquals("内容11", ((TextView) details.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("2024-06-11 08:00:00", ((TextView) details.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(12, unread());

        // A new screen reloads from the server, so the read state below comes from the server and
        // not from the first screen's adapter.
        RecyclerView reopened = open();
        waitUntil(() -> adapter(reopened).getData().size() == 10);
        assertEquals(1, adapter(reopened).getData().get(1).getStatus().intValue());
        // Status 1 hides the unread dot, and the unopened row 0 keeps it.
        assertEquals(View.GONE, reopened.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.view_circle).getVisibility());
        assertEquals(View.VISIBLE, reopened.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_circle).getVisibility());
    }

    @Test
    public void comingBackFromDetailsMarksTheRowReadAndLoadsNoMore() {
        signIn(PHONE);
        ActivityController<NotificationActivity> controller = Robolectric.buildActivity(NotificationActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler_view);
        NotificationListAdapter adapter = adapter(list);
        waitUntil(() -> adapter.getData().size() == 10);
        click(list.findViewHolderForAdapterPosition(1).itemView);
        // Back from the details screen: the opened row reads as read and no page is added.
        controller.pause().resume();
        // Nothing signals that no further page will come, so the test lets 1.5 seconds of real
        // time pass before checking.
        long settled = System.nanoTime() + 1_500_000_000L;
        waitUntil(() -> System.nanoTime() > settled);
        assertEquals(10, adapter.getData().size());
        // The row is marked read in the same adapter, without a reload.
        assertEquals(1, adapter.getData().get(1).getStatus().intValue());
    }

    @Test
    public void loadsMoreUntilTheLastPageAndShowsTheEmptyView() {
        RecyclerView list = open();
        NotificationListAdapter adapter = adapter(list);
        waitUntil(() -> adapter.getData().size() == 10);
        // Scrolling to the last of the ten rows triggers load more, which appends the two oldest
        // announcements.
        list.scrollToPosition(9);
        waitUntil(() -> adapter.getData().size() == 12);
        assertEquals("公告1", adapter.getData().get(11).getTitle());
        list.scrollToPosition(11);
        // Scrolling to the new end finds no further page, so the adapter settles in LOAD_MORE_END
        // with the count still 12.
        waitUntil(() -> adapter.getLoadMoreStatus() == BaseQuickAdapter.LOAD_MORE_END);
        assertEquals(12, adapter.getData().size());

        // Replaces the server's data with a seed holding only the system notice, so the next
        // screen has nothing to list.
        server.load(JsonParser.parseString(seed(0)).getAsJsonObject());
        NotificationListAdapter empty = adapter(open());
        waitUntil(() -> empty.getLoadMoreStatus() == BaseQuickAdapter.LOAD_MORE_END);
        // An empty first page ends loading and shows the adapter's empty view.
        assertTrue(empty.isEmptyViewShown());
    }
}
