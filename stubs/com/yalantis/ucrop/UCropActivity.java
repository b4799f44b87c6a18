// Small replacement for uCrop (com.yalantis.ucrop), written for this project.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop screen. This replacement has no interactive UI: on create it writes the source image,
 * centre-cropped to the requested aspect ratio and scaled down to the max result size, as a JPEG
 * to the destination Uri (an image it cannot decode is copied byte for byte), then finishes with
 * RESULT_OK and the destination in {@link UCrop#EXTRA_OUTPUT_URI}, or with
 * {@link UCrop#RESULT_ERROR} and the error in {@link UCrop#EXTRA_ERROR}.
 */
public class UCropActivity extends Activity {

    /** Gesture kinds for {@link UCrop.Options#setAllowedGestures}. */
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (source == null || destination == null) {
                throw new IllegalArgumentException("Both the source and the destination Uri are needed");
            }
            // Only the aspect ratio and the maximum size are read here; the gesture, colour, scale
            // multiplier and animation settings from UCrop.Options are ignored, whereas uCrop
            // applies them to its crop screen.
            int[] size = crop(source, destination,
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f),
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0),
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            Intent result = new Intent();
            result.putExtra(UCrop.EXTRA_OUTPUT_URI, destination);
            result.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, size[0]);
            result.putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, size[1]);
            setResult(RESULT_OK, result);
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    /** Writes the cropped image; returns its width and height (0, 0 when copied undecoded). */
    private int[] crop(Uri source, Uri destination, float ratioX, float ratioY, int maxWidth, int maxHeight)
            throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        Bitmap bitmap = null;
        if (bounds.outWidth > 0 && bounds.outHeight > 0) {
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, maxWidth, maxHeight);
            try (InputStream in = open(source)) {
                bitmap = BitmapFactory.decodeStream(in, null, decode);
            }
        }
        // An image that cannot be decoded is copied unchanged and reported as a success with a
        // size of 0 by 0, whereas uCrop finishes with RESULT_ERROR when it cannot decode the
        // source.
        if (bitmap == null) {
            copy(source, destination);
            return new int[]{0, 0};
        }

        // Centre crop to the aspect ratio.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Without a ratio the whole image is kept, and EXIF orientation is not applied here,
        // whereas uCrop lets the user choose the crop area and rotates the image by its EXIF
        // orientation.
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            int cropWidth = width;
            int cropHeight = Math.round(width / ratio);
            if (cropHeight > height) {
                cropHeight = height;
                cropWidth = Math.round(height * ratio);
            }
            cropWidth = Math.max(1, Math.min(width, cropWidth));
            cropHeight = Math.max(1, Math.min(height, cropHeight));
            if (cropWidth != width || cropHeight != height) {
                Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2,
                        (height - cropHeight) / 2, cropWidth, cropHeight);
                if (cropped != bitmap) {
                    bitmap.recycle();
                }
                bitmap = cropped;
            }
        }

        // Scale down to fit within the max size.
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        float scale = 1f;
        if (maxWidth > 0 && width > maxWidth) {
            scale = Math.min(scale, maxWidth / (float) width);
        }
        if (maxHeight > 0 && height > maxHeight) {
            scale = Math.min(scale, maxHeight / (float) height);
        }
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }

        int[] size = {bitmap.getWidth(), bitmap.getHeight()};
        try (OutputStream out = create(destination)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Cannot write JPEG to " + destination);
            }
        } finally {
            bitmap.recycle();
        }
        return size;
    }

    /** Largest power of two that keeps the decoded image at least as big as the max size. */
    private static int sampleSize(int width, int height, int maxWidth, int maxHeight) {
        int sample = 1;
        if (maxWidth <= 0 || maxHeight <= 0) {
            return sample;
        }
        while (width / (sample * 2) >= maxWidth && height / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        return sample;
    }

    private void copy(Uri source, Uri destination) throws IOException {
        try (InputStream in = open(source); OutputStream out = create(destination)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    private InputStream open(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("Cannot read " + uri);
        }
        return in;
    }

    private OutputStream create(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return new FileOutputStream(uri.getPath());
        }
        OutputStream out = getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new FileNotFoundException("Cannot write " + uri);
        }
        return out;
    }
}
