/*
 * Opens the system message screen from the Me tab and checks that only messages of kind "notice"
 * are listed, newest first. The seed holds two notices and one announcement, so the adapter must
 * hold exactly two items.
 */
package com.wl.bracelet.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wl.bracelet.MeTabTestCase;
import com.wl.bracelet.R;

import org.junit.Test;

public class SystemMessageActivityTest extends MeTabTestCase {

    @Override
    protected String seed() {
        return "{\"accounts\":[{\"phone\":\"13800000001\",\"password\":\"123456\"}],\"messages\":["
                + "{\"id\":1,\"kind\":\"notice\",\"title\":\"系统维护\",\"content\":\"今晚维护\",\"create_time\":\"2026-03-01 08:00:00\"},"
                + "{\"id\":2,\"kind\":\"announcement\",\"title\":\"放假通知\",\"content\":\"周五放假\",\"create_time\":\"2026-03-03 08:00:00\"},"
                + "{\"id\":3,\"kind\":\"notice\",\"title\":\"新功能\",\"content\":\"支持语音\",\"create_time\":\"2026-03-05 09:30:15\"}]}";
    }

    @Test
    public void listsTheSystemNoticesNewestFirst() {
        openMe("13800000001");
        SystemMessageActivity screen = row(R.id.ll_system_message, SystemMessageActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Waiting for two items and then measuring and laying out at 1080×1920 ensures
        // getChildAt(0) returns a bound row.
        waitUntil(() -> list.getAdapter().getItemCount() >= 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, screen.adapter.getData().size());
        View first = list.getChildAt(0);
        assertEquals("新功能", ((TextView) first.findViewById(R.id.tv_system_title)).getText().toString());
        // The shown time drops the seconds of create_time.
        assertEquals("2026-03-05 09:30", ((TextView) first.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("支持语音", ((TextView) first.findViewById(R.id.tv_system_message)).getText().toString());
        // The second notice is checked through the adapter data, since only the first row's views
        // are read.
        assertEquals("系统维护", screen.adapter.getData().get(1).getTitle());
    }
}
