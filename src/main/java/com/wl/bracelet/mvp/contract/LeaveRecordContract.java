/*
 * Loads a page of leave records filtered by type, returned as a list of LeaveBean inside
 * BaseResponse, with View callbacks for the list or a failure message.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.student.LeaveBean;

import io.reactivex.Observable;

import java.util.List;

public interface LeaveRecordContract {

    interface View extends IView {
        void getLeaveListSuccess(String message, List<LeaveBean> data);

        void getLeaveListFailed(String message);

    }


    interface Model extends IModel {
        /**
         * The parameters are boxed Integer, so null compiles for any of them.
         */
        Observable<BaseResponse<List<LeaveBean>>> getLeaveListData(Integer page,
                                                                   Integer pageSize,
                                                                   Integer type);
    }
}
