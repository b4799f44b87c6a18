/*
 * Builds a menu from the "type" intent extra and opens the matching screen when an entry is
 * tapped. menu and targets are parallel lists filled only through add, so one list position picks
 * both the adapter item and the activity class to start. The PersonalInformationActivity entry is
 * always present. The HealthWeeklyActivity entry is added for OLD or KID, and the school bus,
 * leave request and leave record entries only for KID. Any other value, or a missing one, gives
 * the child_management title with that single first entry.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.di.component.DaggerChildManagementComponent;
import com.wl.bracelet.mvp.contract.ChildManagementContract;
import com.wl.bracelet.mvp.model.entity.device.CommonBean;
import com.wl.bracelet.mvp.presenter.ChildManagementPresenter;
import com.wl.bracelet.mvp.ui.adapter.ChildManagementListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 家人管理：按当前设备的类型（extra "type"：1 老人，2 学生，3 儿童定位器）列出被监护人的功能
 */
public class ChildManagementActivity extends BaseSupportActivity<ChildManagementPresenter> implements ChildManagementContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Parallel to targets: index i holds the icon and title for the class stored at index i of
     * targets.
     */
    private final List<CommonBean> menu = new ArrayList<>();
    private final List<Class<?>> targets = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChildManagementComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_child_management;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra gives null when the extra is absent. Both equals calls are made on the
        // constants, so a null type just makes old and kid false.
        String type = getIntent().getStringExtra("type");
        boolean old = AppConstant.User.OLD.equals(type);
        boolean kid = AppConstant.User.KID.equals(type);
        // old_management is used only for OLD; KID and every other value get child_management.
        tvTitle.setText(old ? R.string.old_management : R.string.child_management);
        add(R.drawable.icon_avatar, "个人信息", PersonalInformationActivity.class);
        if (old || kid) {
            add(R.drawable.icon_heart_rate, "每周健康", HealthWeeklyActivity.class);
        }
        // Example: with type KID there are five entries (personal information, weekly health,
        // school bus, leave request, leave record), and tapping position 3 starts
        // AppleForLeaveActivity.
        if (kid) {
            add(R.drawable.ic_school_bus, "校车位置", SchoolBusLocationActivity.class);
            add(R.drawable.icon_apply_leave, getString(R.string.apple_for_leave), AppleForLeaveActivity.class);
            add(R.drawable.icon_leave_record, getString(R.string.leave_record), LeaveRecordActivity.class);
        }
        ChildManagementListAdapter adapter = new ChildManagementListAdapter(menu);
        // position comes from the adapter built over menu. It is valid for targets only because
        // add always appends to both lists together.
        adapter.setOnItemClickListener((a, view, position) -> {
            if (mPresenter != null) {
                mPresenter.startActivity(new Intent(mContext, targets.get(position)));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Keeps menu and targets the same length. Appending to only one of them anywhere else would
     * send every later tap to the wrong screen.
     */
    private void add(int drawable, String title, Class<?> target) {
        menu.add(new CommonBean(drawable, title));
        targets.add(target);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        killMyself();
    }
}
