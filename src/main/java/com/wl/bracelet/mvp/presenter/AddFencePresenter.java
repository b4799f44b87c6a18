/*
 * Submits a new geo-fence built from a UI helper bean and reports the server message to the view
 * as success or failure.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.AddFenceContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.ui.helper.AddFenceUiHelper;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddFencePresenter extends BasePresenter<AddFenceContract.Model, AddFenceContract.View> {
    /**
     * Given to the subscriber so that thrown request errors are handled outside onNext.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public AddFencePresenter(AddFenceContract.Model model, AddFenceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 围栏类型、名称、设备 id 与各顶点（"经度,纬度"）
     */
    public void addGeoFence(AddFenceUiHelper.Bean bean) {
        // The vertex list is copied into a String array for the model call. An empty list yields
        // an empty array, and it is sent with no local check. The request runs on the io
        // scheduler, and replies reach the view on the main thread.
        mModel.addGeoFence(bean.getType(), bean.getName(), bean.getEquipmentId(), bean.getLatlons().toArray(new String[0]))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.addGeoFenceSuccess(response.getMsg());
                        } else {
                            mRootView.addGeoFenceFailed(response.getMsg());
                        }
                    }
                });
    }
}
