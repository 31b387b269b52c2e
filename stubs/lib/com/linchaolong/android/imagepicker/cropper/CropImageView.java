/*
 * Stand-in for the image picker library's CropImageView options (not served by any registry).
 */
package com.linchaolong.android.imagepicker.cropper;

public class CropImageView {

    public enum Guidelines {
        OFF
    }

    public enum CropShape {
        RECTANGLE
    }
}
