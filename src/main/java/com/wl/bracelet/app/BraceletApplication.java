/*
 * Starts the app: it registers itself as the global application and initialises the tool and
 * activity-manager libraries. It then builds the app-wide dependency component, whose network
 * settings use the chosen base URL, add the saved token to each request, decode responses with the
 * custom Gson converter and send errors to the shared error listener. Last, it registers for push,
 * saving the device token on success, and turns SOS alarm notifications into an event on the event
 * bus. getAppComponent returns null until onCreate has assigned the component.
 */
package com.wl.bracelet.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.vondear.rxtool.RxTool;
import com.weldelix.mymediaplayer.MyApplication;
import com.wl.bracelet.R;
import com.wl.bracelet.app.gson.CustomGsonConverterFactory;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.mvp.model.entity.res.Type;
import com.wl.bracelet.mvp.model.event.SosMessageEvent;

import java.util.logging.Logger;

import okhttp3.Request;

/**
 * 应用入口：网络层（服务器地址取自设置 base_url，可由系统属性 bracelet.base_url 覆盖）、
 * 每个请求携带保存的 token、推送注册；SOS 报警推送（extra type 为 sos）通知报警列表刷新
 */
public class BraceletApplication extends Application implements App {
    private static final Logger logger = Logger.getLogger("BraceletApplication");
    /**
     * Set at the start of onCreate; getgApplication returns null before that.
     */
    private static BraceletApplication gApplication;
    private AppComponent mAppComponent;

    public static Application getgApplication() {
        return gApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        gApplication = this;
        MyApplication.setApplication(this);
        RxTool.init(this);
        AppManager.getAppManager().init(this);
        // A system property, when set, takes the place of the base_url string resource; with no
        // property the resource value is used.
        String baseUrl = System.getProperty("bracelet.base_url", getString(R.string.base_url));
        mAppComponent = DaggerAppComponent.builder()
                .application(this)
                .globalConfigModule(GlobalConfigModule.builder()
                        .baseurl(baseUrl)
                        .addInterceptor(chain -> {
                            // The token is read on every request, not once, so a login or a
                            // cleared token takes effect on the next call without rebuilding the
                            // client; an empty stored token sends no header.
                            String token = (String) SpUtils.get(this, AppConstant.Api.TOKEN, "");
                            Request request = chain.request();
                            if (!TextUtils.isEmpty(token)) {
                                request = request.newBuilder().header(AppConstant.Api.TOKEN, token).build();
                            }
                            return chain.proceed(request);
                        })
                        .retrofitConfiguration((context, builder) ->
                                builder.addConverterFactory(CustomGsonConverterFactory.create(mAppComponent.gson())))
                        .responseErrorListener(new ResponseErrorListenerImpl())
                        .build())
                .build();
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                SpUtils.put(BraceletApplication.this, AppConstant.User.PUSH_TOKEN, deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                logger.info("push register failed: " + s + " " + s1);
            }
        });
        PushAgent.getInstance(this).setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                // Comparing from the constant's side means a message with no "type" extra gives
                // false instead of throwing.
                if (Type.MESSAGE_SOS_ALARM.equals(msg.extra.get("type"))) {
                    EventBusManager.getInstance().post(new SosMessageEvent(msg.title));
                }
            }
        });
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
