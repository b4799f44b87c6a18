/*
 * Retrofit declarations for multipart image and audio uploads, each answered with a FileBean
 * inside a BaseResponse, and for downloading a file from any URL.
 */
package com.wl.bracelet.mvp.model.api.service;

import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.file.FileBean;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 文件上传与下载
 */
public interface FileService {

    @Multipart
    @POST("file/uploadImage")
    Observable<BaseResponse<FileBean>> uploadImage(@Part MultipartBody.Part file);

    @Multipart
    @POST("file/uploadAudio")
    Observable<BaseResponse<FileBean>> uploadAudio(@Part MultipartBody.Part file);

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
