/*
 * Stand-in for the image picker library's CropImage (not served by any registry): the crop
 * settings that the app gives, and the crop itself, done at once without a crop screen: the
 * largest centred part with the aspect ratio, scaled down to the requested size, saved as a JPEG
 * in the cache folder.
 */
package com.linchaolong.android.imagepicker.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CropImage {

    public static class ActivityBuilder {
        private int aspectX;
        private int aspectY;
        private int requestedWidth;
        private int requestedHeight;

        public ActivityBuilder setMultiTouchEnabled(boolean enabled) {
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape shape) {
            return this;
        }

        public ActivityBuilder setRequestedSize(int width, int height) {
            requestedWidth = width;
            requestedHeight = height;
            return this;
        }

        public ActivityBuilder setAspectRatio(int x, int y) {
            aspectX = x;
            aspectY = y;
            return this;
        }

        /**
         * Returns the cropped image's file Uri, or null when the source can't be read.
         */
        public Uri crop(Context context, Uri source) throws IOException {
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (aspectX > 0 && aspectY > 0) {
                if (width * aspectY > height * aspectX) {
                    width = height * aspectX / aspectY;
                } else {
                    height = width * aspectY / aspectX;
                }
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                    (bitmap.getHeight() - height) / 2, width, height);
            if (requestedWidth > 0 && requestedHeight > 0 && width > requestedWidth) {
                cropped = Bitmap.createScaledBitmap(cropped, requestedWidth, requestedHeight, true);
            }
            File out = File.createTempFile("crop_", ".jpg", context.getCacheDir());
            try (FileOutputStream os = new FileOutputStream(out)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            return Uri.fromFile(out);
        }
    }
}
