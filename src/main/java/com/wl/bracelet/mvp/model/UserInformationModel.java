/*
 * Activity-scoped model that forwards three user-profile operations to Retrofit services taken
 * from the repository manager. Reading and updating profile data go to UserService, and image
 * upload goes to FileService. Each method hands back the service's Observable without subscribing,
 * so the caller decides when each request runs. The injected Gson and Application fields are not
 * read by any of these methods.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.UserInformationContract;
import com.wl.bracelet.mvp.model.api.service.FileService;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.file.FileBean;
import com.wl.bracelet.mvp.model.entity.user.UserInfoBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class UserInformationModel extends BaseModel implements UserInformationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after base cleanup and releases the injected references.
        this.mGson = null;
        this.mApplication = null;
    }
    /**
     * Takes no arguments, so which user is fetched is decided outside this model.
     */
    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo();
    }
    /**
     * Sends the whole UserInfoBean object as given. The Object-typed response means the caller
     * only learns whether the update succeeded.
     */
    @Override
    public Observable<BaseResponse<Object>> modifyUserInfo(UserInfoBean user) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).modifyUserInfo(user);
    }
    /**
     * Expects a part the caller has already built. The FileBean in the response describes the
     * stored upload and can be used in a later profile update.
     */
    @Override
    public Observable<BaseResponse<FileBean>> uploadImage(MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(FileService.class).uploadImage(file);
    }


}
