// Stand-in for ImageSelector 1.8 (com.donkingliang.imageselector.ImageSelectorActivity): asks
// Android's own gallery (or camera) for images, copies each into the app's cache, and returns the
// files' paths under ImageSelector.SELECT_RESULT.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageSelectorActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent request = getIntent();
        int max = request.getIntExtra(ImageSelector.MAX_SELECT_COUNT, 0);
        boolean single = request.getBooleanExtra(ImageSelector.IS_SINGLE, false);
        // Picking is handed to Android's own gallery or camera app. ImageSelector instead shows
        // its own in-app grid of device images, with preview and crop screens.
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent pick;
        if (request.getBooleanExtra(ImageSelector.ONLY_TAKE_PHOTO, false)) {
            pick = camera;
        } else {
            Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single && max != 1);
            pick = Intent.createChooser(gallery, null);
            if (request.getBooleanExtra(ImageSelector.USE_CAMERA, true)) {
                pick.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
        }
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (android.content.ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            int max = getIntent().getIntExtra(ImageSelector.MAX_SELECT_COUNT, 0);
            boolean single = getIntent().getBooleanExtra(ImageSelector.IS_SINGLE, false);
            int limit = single ? 1 : max > 0 ? max : Integer.MAX_VALUE;
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && paths.size() < limit; i++) {
                    addCopy(clip.getItemAt(i).getUri(), paths);
                }
            } else if (data.getData() != null) {
                addCopy(data.getData(), paths);
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                addPhoto((Bitmap) data.getExtras().get("data"), paths);
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        }
        finish();
    }

    private File newImageFile(String suffix) {
        File dir = new File(getCacheDir(), "imageselector");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + dir.list().length + suffix);
    }

    private void addCopy(Uri uri, ArrayList<String> paths) {
        if (uri == null) {
            return;
        }
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            paths.add(uri.getPath());
            return;
        }
        // Content URIs are copied into the cache, so callers get paths to copies. The library
        // returns the images' own storage paths.
        File target = newImageFile(".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            paths.add(target.getAbsolutePath());
        } catch (IOException e) {
            target.delete();
        }
    }

    /**
     * The camera intent carries no output file, so Android returns only a small thumbnail in the
     * "data" extra, and that thumbnail is what gets saved here. The library has the camera write
     * the full-size photo to a file.
     */
    private void addPhoto(Bitmap photo, ArrayList<String> paths) {
        File target = newImageFile(".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            paths.add(target.getAbsolutePath());
        } catch (IOException e) {
            target.delete();
        }
    }
}
