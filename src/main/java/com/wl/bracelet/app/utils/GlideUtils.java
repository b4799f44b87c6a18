/*
 * Loads a URL into an ImageView as a circle-cropped image, with the avatar icon as placeholder.
 */
package com.wl.bracelet.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wl.bracelet.R;

public class GlideUtils {

    public static void loadCircleImage(Context context, String url, ImageView iv) {
        // The avatar icon shows while loading and also when loading fails; CircleCrop crops the
        // result to a circle.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_avatar)
                .error(R.drawable.icon_avatar)
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Glide ties the request to the lifecycle of the given context.
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(iv);


    }


}
