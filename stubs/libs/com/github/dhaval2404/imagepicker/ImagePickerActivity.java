// Stand-in for the picking screen of com.github.dhaval2404.imagepicker (a small replacement for a
// library not served here). It shows no UI of its own beyond a camera/gallery choice when no source
// was chosen: it hands the picking to Android's intents (MediaStore.ACTION_IMAGE_CAPTURE,
// Intent.ACTION_GET_CONTENT with image/*), copies the image into the app's files
// (files/ImagePicker/IMG_<time>.jpg) and answers RESULT_OK with that file's Uri as the data,
// RESULT_CANCELED, or ImagePicker.RESULT_ERROR with ImagePicker.EXTRA_ERROR.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Copies the captured or picked image into the app's files as it is and answers with that file's
 * Uri. It never crops, compresses or resizes the image, whereas the library's picker can do each
 * of these when its builder asks for it.
 */
public class ImagePickerActivity extends Activity {

    private static final int RC_CAMERA = 4281;
    private static final int RC_GALLERY = 4282;
    private static final String STATE_OUTPUT = "state.output_uri";
    private static final String STATE_STARTED = "state.started";

    private Uri cameraOutput;
    private boolean started;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraOutput = savedInstanceState.getParcelable(STATE_OUTPUT);
            started = savedInstanceState.getBoolean(STATE_STARTED);
        }
        if (started) {
            return;
        }
        started = true;
        String source = getIntent().getStringExtra(ImagePicker.EXTRA_SOURCE);
        if (ImagePicker.SOURCE_CAMERA.equals(source)) {
            startCamera();
        } else if (ImagePicker.SOURCE_GALLERY.equals(source)) {
            startGallery();
        } else {
            askSource();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_OUTPUT, cameraOutput);
        outState.putBoolean(STATE_STARTED, started);
    }

    private void askSource() {
        new AlertDialog.Builder(this)
                .setItems(new CharSequence[]{"Camera", "Gallery"}, (dialog, which) -> {
                    if (which == 0) {
                        startCamera();
                    } else {
                        startGallery();
                    }
                })
                .setOnCancelListener(dialog -> cancel())
                .show();
    }

    @SuppressWarnings("deprecation")
    private void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraOutput = createMediaStoreEntry();
        if (cameraOutput != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutput);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            startActivityForResult(intent, RC_CAMERA);
        } catch (ActivityNotFoundException | SecurityException e) {
            deleteCameraEntry();
            error("Camera app not found");
        }
    }

    @SuppressWarnings("deprecation")
    private void startGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, RC_GALLERY);
        } catch (ActivityNotFoundException | SecurityException e) {
            error("Gallery app not found");
        }
    }

    /** A MediaStore entry for the camera to write the full-size picture into, or null. */
    private Uri createMediaStoreEntry() {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, newName() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            }
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void deleteCameraEntry() {
        if (cameraOutput != null) {
            try {
                getContentResolver().delete(cameraOutput, null, null);
            } catch (RuntimeException ignored) {
                // nothing to clean up
            }
            cameraOutput = null;
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_CAMERA) {
            onCameraResult(resultCode, data);
        } else if (requestCode == RC_GALLERY) {
            onGalleryResult(resultCode, data);
        }
    }

    private void onCameraResult(int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            deleteCameraEntry();
            cancel();
            return;
        }
        File file = newFile("jpg");
        boolean saved = false;
        if (data != null && data.getData() != null) {
            saved = copy(data.getData(), file);
        }
        if (!saved && cameraOutput != null) {
            saved = copy(cameraOutput, file);
        }
        if (!saved && data != null && data.getExtras() != null) {
            Object thumbnail = data.getExtras().get("data");
            if (thumbnail instanceof Bitmap) {
                saved = save((Bitmap) thumbnail, file);
            }
        }
        deleteCameraEntry();
        if (saved) {
            success(file);
        } else {
            file.delete();
            error("Failed to take the picture");
        }
    }

    private void onGalleryResult(int resultCode, Intent data) {
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            cancel();
            return;
        }
        Uri picked = data.getData();
        String extension = null;
        String type = getContentResolver().getType(picked);
        if (type != null) {
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        }
        if (extension == null) {
            extension = MimeTypeMap.getFileExtensionFromUrl(picked.toString());
        }
        if (extension == null || extension.isEmpty()) {
            extension = "jpg";
        }
        File file = newFile(extension);
        if (copy(picked, file)) {
            success(file);
        } else {
            file.delete();
            error("Failed to read the picked image");
        }
    }

    private static String newName() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
    }

    private File newFile(String extension) {
        File dir = new File(getFilesDir(), "ImagePicker");
        //noinspection ResultOfMethodCallIgnored
        dir.mkdirs();
        return new File(dir, newName() + "." + extension);
    }

    private boolean copy(Uri from, File to) {
        try (InputStream in = getContentResolver().openInputStream(from);
             OutputStream out = new FileOutputStream(to)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int read;
            long total = 0;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                total += read;
            }
            return total > 0;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private static boolean save(Bitmap bitmap, File to) {
        try (OutputStream out = new FileOutputStream(to)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private void success(File file) {
        Intent result = new Intent();
        result.setData(Uri.fromFile(file));
        result.putExtra(ImagePicker.EXTRA_FILE_PATH, file.getAbsolutePath());
        setResult(RESULT_OK, result);
        finish();
    }

    private void error(String message) {
        Intent result = new Intent();
        result.putExtra(ImagePicker.EXTRA_ERROR, message);
        setResult(ImagePicker.RESULT_ERROR, result);
        finish();
    }

    private void cancel() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
}
