/*
 * Retrofit converter factory. It decodes each response with CustomGsonResponseBodyConverter,
 * giving it the Gson instance and the adapter for the declared return type. Request bodies are
 * encoded by Gson's standard factory, built on the same Gson instance, so both directions share
 * one set of settings.
 */
package com.wl.bracelet.app.gson;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 响应经 CustomGsonResponseBodyConverter 先检查返回码；请求体按 Gson 编码
 */
public class CustomGsonConverterFactory extends Converter.Factory {
    private final Gson gson;
    private final GsonConverterFactory requestFactory;

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
        // Built once and reused for every request body type.
        this.requestFactory = GsonConverterFactory.create(gson);
    }

    public static CustomGsonConverterFactory create(Gson gson) {
        return new CustomGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A new converter is made for each response type, with its adapter looked up from the
        // declared type.
        return new CustomGsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
