/*
 * Shows the signed-in user's profile screen and routes its actions. Each resume fills the name and
 * phone from stored preferences, and 200 ms later the handler loads the avatar from the stored
 * user_info object; a UserInfoBean posted on the event bus triggers the same delayed reload. Row
 * taps either start an activity through the presenter or, for logout and account closure, call the
 * presenter. Its success callbacks clear stored credentials, disable push and return to
 * LoginActivity. The event-bus registration in initData is paired with unregistration in
 * onDestroy.
 */
package com.wl.bracelet.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportFragment;
import com.wl.bracelet.app.utils.DialogUtils;
import com.wl.bracelet.app.utils.GlideUtils;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerPersonalComponent;
import com.wl.bracelet.mvp.contract.PersonalContract;
import com.wl.bracelet.mvp.model.entity.user.UserInfoBean;
import com.wl.bracelet.mvp.presenter.PersonalPresenter;
import com.wl.bracelet.mvp.ui.activity.AboutActivity;
import com.wl.bracelet.mvp.ui.activity.ChangePasswordActivity;
import com.wl.bracelet.mvp.ui.activity.FeedbackActivity;
import com.wl.bracelet.mvp.ui.activity.LoginActivity;
import com.wl.bracelet.mvp.ui.activity.SystemMessageActivity;
import com.wl.bracelet.mvp.ui.activity.SystemSettingActivity;
import com.wl.bracelet.mvp.ui.activity.UserInformationActivity;

import java.util.logging.Logger;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 个人界面
 */
public class PersonalFragment extends BaseSupportFragment<PersonalPresenter> implements PersonalContract.View {
    public static final Logger logger = Logger.getLogger("PersonalFragment");
    /**
     * These view fields are filled by PersonalFragment_ViewBinding and set back to null by its
     * unbind, so they are only usable between binding and unbinding.
     */
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_login_out)
    Button btnLoginOut;
    @BindView(R.id.ll_system_message)
    LinearLayout llSystemMessage;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_change_password)
    LinearLayout llChangePassword;
    @BindView(R.id.ll_account_cancellation)
    LinearLayout llAccountCancellation;
    @BindView(R.id.ll_system_setting)
    LinearLayout llSystemSetting;
    @BindView(R.id.rl_user_information)
    RelativeLayout rlUserInformation;

    public static PersonalFragment newInstance() {
        return new PersonalFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app-wide graph with this fragment as the view, then
        // injects mPresenter through PersonalFragment_MembersInjector.
        DaggerPersonalComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_personal, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before refreshAvatar can receive any UserInfoBean post; it is undone in
        // onDestroy.
        EventBusManager.getInstance().register(this);
        loadAvatar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so values changed in other activities show when the user
        // returns; an empty default is passed for an absent entry.
        tvUsername.setText(SpUtils.get(mContext, "username", "").toString());
        tvPhone.setText(SpUtils.get(mContext, "phone", "").toString());
        // The avatar load is deferred 200 ms through the handler instead of running here; the
        // message code 0 carries no data.
        handler.sendEmptyMessageDelayed(0, 200);
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment. Each queued message triggers one full reload, so several resumes or events
     * close together load the avatar several times.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The fragment may have lost its context by the time the delayed message runs; in that
            // case the message is ignored.
            if (mContext != null){
                UserInfoBean userInfoBean = (UserInfoBean) SpUtils.getSerializableEntity(mContext, "user_info");
                //加载头像
                if (userInfoBean != null){
                    logger.info("User avatar " + userInfoBean.getAvatarUrl());
                    // The URL comes from the stored user_info entry, not from an event payload, so
                    // that entry must be updated before a refresh is triggered.
                    GlideUtils.loadCircleImage(mContext, userInfoBean.getAvatarUrl(), ivAvatar);
                }else {
                    logger.info("User info is none");
                }
            }
        }
    };

    private void loadAvatar(){

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Runs on the main thread for each UserInfoBean posted while registered. The posted object is
     * only logged, and the avatar is read again from storage after 200 ms.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void refreshAvatar(UserInfoBean userInfoBean){
        logger.info("refreshAvatar " + userInfoBean);
        handler.sendEmptyMessageDelayed(0, 200);
    }

    @OnClick({R.id.btn_login_out, R.id.ll_system_message, R.id.ll_about, R.id.ll_feedback, R.id.ll_change_password, R.id.ll_account_cancellation, R.id.ll_system_setting, R.id.rl_user_information})
    public void onViewClicked(View view) {
        // Stays null for the logout and account-closure cases, which call the presenter directly,
        // so the final check skips navigation for them.
        Class act = null;
        switch (view.getId()) {
            case R.id.btn_login_out:
                mPresenter.logout();
                break;
            case R.id.ll_system_message:
                act = SystemMessageActivity.class;
                break;
            case R.id.ll_about:
                act = AboutActivity.class;
                break;
            case R.id.ll_feedback:
                act = FeedbackActivity.class;
                break;
            case R.id.ll_change_password:
                act = ChangePasswordActivity.class;
                break;
            case R.id.ll_account_cancellation:
                // Builds a confirmation dialog from the delete-reminder layout and reuses its
                // cancel and delete text views as the two buttons. Listeners are attached after
                // show, and only the confirm button calls closeAccount, whose outcome arrives in
                // closeAccountSuccess or closeAccountFailed.
                DialogUtils dialogUtils = new DialogUtils(mContext, R.layout.dialog_confirm_delete_reminder);
                dialogUtils.setTitle("确定销户");
                TextView cancelView = dialogUtils.findViewById(R.id.tv_cancel);
                cancelView.setText("取消");
                TextView deleteView = dialogUtils.findViewById(R.id.tv_delete);
                deleteView.setText("确定");
                dialogUtils.setmWidth(256);
                dialogUtils.setmHeight(189);
                dialogUtils.show();
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogUtils.dismiss();
                    }
                });
                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPresenter != null)mPresenter.closeAccount();
                        dialogUtils.dismiss();
                    }
                });
                break;
            case R.id.ll_system_setting:
                act = SystemSettingActivity.class;
                break;
            case R.id.rl_user_information:
                act = UserInformationActivity.class;
                break;
        }
        // Both checks are needed: act is null for the cases handled above, and mPresenter is null
        // until injection has run.
        if (mPresenter != null && act != null) {
            mPresenter.startActivity(act);
        }
    }

    @Override
    public void closeAccountSuccess(String message) {
        showMessage(message);
        SpUtils.put(mContext, "phone", "");
        SpUtils.put(mContext, "token", "");
        AppManager.getAppManager().startActivity(LoginActivity.class);
        AppManager.getAppManager().killAll();
        PushAgent.getInstance(mContext).disable(new IUmengCallback() {
            @Override
            public void onSuccess() {
                logger.info("umeng disenable");
            }
            @Override
            public void onFailure(String s, String s1) {

            }
        });
    }

    @Override
    public void closeAccountFailed(String message) {
        showMessage(message);
    }

    @Override
    public void logoutSuccess() {
        SpUtils.put(mContext, "token", "");
        PushAgent.getInstance(mContext).disable(new IUmengCallback() {
            @Override
            public void onSuccess() {
                logger.info("umeng disenable");
                SpUtils.clear(getActivity());
                PushAgent.getInstance(mContext).setCallback(null);
                AppManager.getAppManager().killAll();
                AppManager.getAppManager().startActivity(LoginActivity.class);
            }
            @Override
            public void onFailure(String s, String s1) {
                SpUtils.clear(getActivity());
                AppManager.getAppManager().killAll();
                AppManager.getAppManager().startActivity(LoginActivity.class);
            }
        });
    }

    @Override
    public void logoutFail() {
        showMessage("退出失败");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so the bus stops delivering refreshAvatar to a
        // destroyed fragment.
        EventBusManager.getInstance().unregister(this);
    }
}
