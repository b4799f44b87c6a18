/*
 * Converts a Retrofit response body into T after screening the server status code. The body is
 * read once into a string, which is parsed as BaseResponse to check the code. The expired-token
 * and written-off codes throw ApiException, the failed code returns the BaseResponse itself, and
 * any other code is parsed fully into T by the Gson TypeAdapter.
 */
package com.wl.bracelet.app.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.wl.bracelet.app.exception.ApiException;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.logging.Logger;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public static final Logger logger = Logger.getLogger("CustomGsonResponseBodyConverter");
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // Reads the whole body at once, so the stream cannot be read again; everything below works
        // from this string.
        String string = value.string();
        if (string != null && !string.isEmpty()) {

            MediaType contentType = value.contentType();
            // Uses the charset named in Content-Type, falling back to UTF-8 when there is no
            // content type.
            Charset charset = contentType != null ? contentType.charset(UTF_8) : UTF_8;
            JsonReader jsonReader;
            // Encodes the string back with the same charset, so the adapter's reader decodes
            // exactly the text that was checked.
            ByteArrayInputStream bais = new ByteArrayInputStream(string.getBytes(charset));
            InputStreamReader isr = new InputStreamReader(bais, charset);
            jsonReader = gson.newJsonReader(isr);

            // A light first parse that only looks at code and msg; the full typed parse happens
            // later.
            BaseResponse baseResponse = gson.fromJson(string, BaseResponse.class);
            // For example, code 3 or 3000 throws, and the message from the server travels in the
            // exception.
            if (baseResponse.getCode() == AppConstant.Exception.TOKEN_EXPRIED || baseResponse.getCode() == AppConstant.Exception.ACCOUNT_WRITTEN_OFF) {
                value.close();
                throw new ApiException(baseResponse.getCode(), baseResponse.getMsg());
            } else if (baseResponse.getCode() == AppConstant.Exception.FAILED){
                value.close();
                // Data is cleared, so a caller whose T is BaseResponse sees only the code and
                // message for a failed request.
                baseResponse.setData(null);
                return (T) baseResponse;
            }

            try {
                return adapter.read(jsonReader);
            } finally {
                // The body is closed whether or not the adapter throws.
                value.close();
            }
        } else {
            // An empty body yields null instead of a parse error.
            logger.info("Response empty body...");
            return null;
        }
    }

    private static final Charset UTF_8 = Charset.forName("UTF-8");
}
