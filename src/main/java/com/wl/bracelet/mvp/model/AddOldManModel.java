/*
 * Handles adding a person record. addStudent sends a NewPersonalInfoBean through StudentService,
 * and uploadImage sends a single multipart image part through FileService; each returns the
 * service's Observable directly. A private parseData helper turns a JSON array string into
 * RegionBean objects. onDestroy clears the injected Gson and Application after the base cleanup.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.AddOldManContract;
import com.wl.bracelet.mvp.model.api.service.FileService;
import com.wl.bracelet.mvp.model.api.service.StudentService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.file.RegionBean;
import com.wl.bracelet.mvp.model.entity.file.FileBean;
import com.wl.bracelet.mvp.model.entity.login.NewPersonalInfoBean;
import com.wl.bracelet.mvp.model.entity.student.AddPersonResult;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import org.json.JSONArray;

@ActivityScope
public class AddOldManModel extends BaseModel implements AddOldManContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddOldManModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<AddPersonResult>> addStudent(NewPersonalInfoBean bean) {
        return mRepositoryManager.obtainRetrofitService(StudentService.class).addStudent(bean);
    }
    @Override
    public Observable<BaseResponse<FileBean>> uploadImage(MultipartBody.Part image) {
        // The part is forwarded exactly as the caller built it, including its form field name and
        // content type.
        return mRepositoryManager.obtainRetrofitService(FileService.class).uploadImage(image);
    }
    // 解析json数据
    private ArrayList<RegionBean> parseData(String result) {
        // The method returns whatever was parsed before a failure: any exception is printed and
        // the partial list is returned. For example, an array of two objects yields two beans. An
        // array whose second element is a number yields only the first bean, because optJSONObject
        // returns null there and calling toString on it throws. Input that is not valid JSON
        // yields an empty list.
        ArrayList<RegionBean> options = new ArrayList<>();
        try {
            JSONArray province = new JSONArray(result);
            // A new Gson is built here instead of using mGson, so parsing does not depend on the
            // injected field, which onDestroy sets to null.
            Gson gson = new Gson();
            for (int i = 0; i < province.length(); i++) {
                options.add(gson.fromJson(province.optJSONObject(i).toString(), RegionBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return options;
    }
}
