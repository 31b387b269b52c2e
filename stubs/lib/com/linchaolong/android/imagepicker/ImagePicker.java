/*
 * Stand-in for the image picker library (not served by any registry): picks an image through the
 * system gallery or camera, then, with cropping on, crops it with the caller's settings and hands
 * back the cropped file.
 */
package com.linchaolong.android.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.linchaolong.android.imagepicker.cropper.CropImage;

import java.io.File;
import java.io.IOException;

public class ImagePicker {

    public static final int REQUEST_GALLERY = 0x3201;
    public static final int REQUEST_CAMERA = 0x3202;

    private boolean cropImage;
    private Callback callback;
    private File cameraFile;

    public abstract static class Callback {

        public abstract void onPickImage(Uri imageUri);

        public void onCropImage(Uri imageUri) {
        }

        public void cropConfig(CropImage.ActivityBuilder builder) {
        }
    }

    public void setCropImage(boolean cropImage) {
        this.cropImage = cropImage;
    }

    public void startGallery(Activity activity, Callback callback) {
        this.callback = callback;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    public void startCamera(Activity activity, Callback callback) {
        this.callback = callback;
        cameraFile = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (callback == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri picked;
        if (requestCode == REQUEST_GALLERY && data != null) {
            picked = data.getData();
        } else if (requestCode == REQUEST_CAMERA && cameraFile != null) {
            picked = Uri.fromFile(cameraFile);
        } else {
            return;
        }
        callback.onPickImage(picked);
        if (cropImage) {
            CropImage.ActivityBuilder builder = new CropImage.ActivityBuilder();
            callback.cropConfig(builder);
            try {
                // In this stub the crop runs at once on the calling thread, while the library
                // opens its crop screen and reports the result through a later onActivityResult.
                Uri cropped = builder.crop(activity, picked);
                if (cropped != null) {
                    callback.onCropImage(cropped);
                }
            } catch (IOException e) {
                Log.e("ImagePicker", "crop failed", e);
            }
        }
    }

    /**
     * The system pickers need no runtime permission here, so there is nothing to resume.
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }
}
