// Stand-in for com.github.dhaval2404.imagepicker.ImagePicker (a small replacement for a library
// not served here). ImagePicker.with(fragment or activity) gives a builder; cameraOnly() /
// galleryOnly() choose the source; start() launches ImagePickerActivity for a result, which hands
// the picking to Android's own intents (MediaStore.ACTION_IMAGE_CAPTURE or ACTION_GET_CONTENT) and
// answers RESULT_OK with the picked image as a file Uri in getData(), RESULT_CANCELED, or
// RESULT_ERROR with a message that getError(data) returns.
// The app manifest must declare com.github.dhaval2404.imagepicker.ImagePickerActivity.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class ImagePicker {

    public static final int REQUEST_CODE = 2404;
    public static final int RESULT_ERROR = 64;
    public static final String EXTRA_ERROR = "extra.error";
    public static final String EXTRA_FILE_PATH = "extra.file_path";

    static final String EXTRA_SOURCE = "extra.image_provider";
    static final String SOURCE_BOTH = "both";
    static final String SOURCE_CAMERA = "camera";
    static final String SOURCE_GALLERY = "gallery";

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity, null);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(null, fragment);
    }

    /** The error message of a RESULT_ERROR answer ("Unknown Error!" when there is none). */
    public static String getError(Intent data) {
        String error = data != null ? data.getStringExtra(EXTRA_ERROR) : null;
        return error != null ? error : "Unknown Error!";
    }

    public static final class Builder {
        private final Activity activity;
        private final Fragment fragment;
        private String source = SOURCE_BOTH;

        Builder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        /** Take the picture with the camera. */
        public Builder cameraOnly() {
            source = SOURCE_CAMERA;
            return this;
        }

        /** Pick the picture from the gallery / documents. */
        public Builder galleryOnly() {
            source = SOURCE_GALLERY;
            return this;
        }

        private Context context() {
            return activity != null ? activity : fragment.requireContext();
        }

        /** The intent that start() launches. */
        public Intent createIntent() {
            Intent intent = new Intent(context(), ImagePickerActivity.class);
            intent.putExtra(EXTRA_SOURCE, source);
            return intent;
        }

        public void start() {
            start(REQUEST_CODE);
        }

        @SuppressWarnings("deprecation")
        public void start(int requestCode) {
            Intent intent = createIntent();
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }
}
