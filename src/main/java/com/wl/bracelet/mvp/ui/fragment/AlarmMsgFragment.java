/*
 * Shows alarm messages fetched by the presenter in a swipe-to-refresh list, and opens a detail
 * screen for a tapped alarm. The mode comes from maxCount, which setData stores. Above zero, every
 * request is for page 1 with that count and there is no load-more. At zero, pages are fetched one
 * at a time, and load-more asks for the current page. The page field is shared by all these paths:
 * refresh, push events and capped resumes reset it to 1. Each non-empty success clears the list
 * when page is 1, appends the messages and advances page.
 */
package com.wl.bracelet.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportFragment;
import com.wl.bracelet.di.component.DaggerAlarmMsgComponent;
import com.wl.bracelet.mvp.contract.AlarmMsgContract;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.user.MessageBean;
import com.wl.bracelet.mvp.model.event.SosMessageEvent;
import com.wl.bracelet.mvp.presenter.AlarmMsgPresenter;
import com.wl.bracelet.mvp.ui.activity.SecurityGuardActivity;
import com.wl.bracelet.mvp.ui.adapter.AlarmMessageListAdapter;

import java.util.List;
import java.util.logging.Logger;

import org.simple.eventbus.Subscriber;

/**
 * 报警信息Fragment
 */
public class AlarmMsgFragment extends BaseSupportFragment<AlarmMsgPresenter> implements AlarmMsgContract.View {

    public static final Logger logger = Logger.getLogger("AlarmMsgFragment");
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    AlarmMessageListAdapter adapter;
    /**
     * Row limit stored by setData. Zero, the default, selects paged mode.
     */
    private int maxCount;
    /**
     * Next page to request, starting at 1.
     */
    private int page = 1;

    public static AlarmMsgFragment newInstance() {
        return new AlarmMsgFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAlarmMsgComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alarm_msg, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new AlarmMessageListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        // 报警列表中，进入报警详情查看
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mPresenter != null) {
                    Intent intent = new Intent(getActivity(), SecurityGuardActivity.class);

                    // The tapped row's bean is read from the adapter's data by position, and its
                    // location and equipment go to the detail screen as extras.
                    MessageBean messageBean = (MessageBean) adapter.getData().get(position);
                    logger.info(messageBean.toString());
                    intent.putExtra("alarm_lat_lng", messageBean.getLnglat());
                    intent.putExtra("alarm_equipment", messageBean.getEquipment());
                    mPresenter.startActivity(intent);
                    if (mPresenter != null) {
                        // The read mark is requested through the presenter. The row is also set to
                        // status 1 locally, so it redraws at once without waiting for a reload.
                        mPresenter.setSosMessageRead(messageBean.getId() + "");
                    }
                    messageBean.setStatus(1);
                    adapter.setData(position, messageBean);
                    adapter.notifyItemChanged(position);
                }
            }
        });

        // maxCount is read only once, here. The value setData stored before initData decides which
        // listeners are installed. A later setData still changes what refresh, pushes and resume
        // send, but not whether load-more exists.
        if (maxCount > 0) {
            mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (mPresenter != null) {
                        page = 1;
                        mPresenter.getSosMessage(page + "", maxCount + "");
                    }
                }
            });
        } else {
            mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (mPresenter != null) {
                        page = 1;
                        mPresenter.getSosMessage(page + "");
                    }
                }
            });
            // Load-more asks for the current page, which the last success has already advanced.
            // For example, after page 1 arrives page is 2, so the next request is for "2".
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    refreshList();
                }
            }, recyclerView);
        }
    }

    @Subscriber
    public void refreshSosMessage(SosMessageEvent event) {
        if (mPresenter == null)
            return;
        if (event == null)
            return;

        logger.info("有报警推送，刷新报警列表 Umeng title : " + event.getTitle());
        // A push reloads page 1, where the newest alarm is.
        if (maxCount > 0) {
            page = 1;
            mPresenter.getSosMessage("1", maxCount + "");
        } else {
            page = 1;
            mPresenter.getSosMessage(page + "");
        }
    }

    @Override
    public void setData(Object data) {
        if (data instanceof Integer)
            maxCount = (Integer) data;
    }

    @Override
    public void getSosMessageSuccess(String message, List<MessageBean> messageBeans) {
        // An empty or missing result ends loading: the spinner stops, load-more is marked
        // finished, and page does not advance. The current rows stay, even when the request was
        // for page 1.
        if (messageBeans == null || messageBeans.size() == 0) {
            mSwipe.setRefreshing(false);
            adapter.loadMoreEnd();
            return;
        }
        // Page 1 replaces the whole list, so a refresh or a push does not stack old rows under new
        // ones.
        if (page == 1)
            adapter.setNewData(null);
        for (MessageBean msg : messageBeans) {
            // Each message's equipment gets its equipmentName copied from its name before the row
            // is added.
            DeviceDetailBean deviceDetailBean = msg.getEquipment();
            deviceDetailBean.setEquipmentName(deviceDetailBean.getName());
            // Messages already in the list, as judged by MessageBean.equals, are skipped, so an
            // overlapping page adds no duplicate rows.
            if (!adapter.getData().contains(msg))
                adapter.addData(msg);
        }
        // Advances only after a non-empty page, so load-more asks for the following one.
        page++;
        mSwipe.setRefreshing(false);
        adapter.loadMoreComplete();
    }

    @Override
    public void getSosMessageFailed(String message) {
        showMessage(message);
        mSwipe.setRefreshing(false);
        // page is left unchanged, so a load-more retry asks for the same page again.
        adapter.loadMoreFail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Capped mode reloads page 1 on every resume, while paged mode asks only for page 1 until
        // it has arrived; later pages come from load-more.
        if (mPresenter != null) {
            if (maxCount > 0) {
                page = 1;
                mPresenter.getSosMessage(page + "", maxCount + "");
            } else if (page == 1) {
                mPresenter.getSosMessage(page + "");
            }
        }
    }

    // 刷新列表
    public void refreshList() {
        // Requests the current page without a count, which is the paged-mode request.
        if (mPresenter != null) {
            mPresenter.getSosMessage(page + "");
        }
    }

    @Override
    public void setSosMessageReadSuccess(String message) {
        logger.info("设置SOS报警信息已读成功");
    }

    @Override
    public void setSosMessageReadFailed(String message) {
        logger.info(message);
    }
}
