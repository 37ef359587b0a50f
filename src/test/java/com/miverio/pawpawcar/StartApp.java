/*
 * Launches the app from its splash screen, follows each activity it starts for a set time, and
 * then saves a picture of whatever is in front. The loop advances 50 ms of looper time per pass.
 * Whenever the front activity starts another one with an explicit component, that new activity is
 * built and becomes the front. A showing dialog is drawn in place of the activity, so the picture
 * matches what a user would see.
 */
package com.miverio.pawpawcar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs the app under Robolectric (its host) against the stand-in server, from the
 * manifest's launcher activity, following each activity the app starts, for a few seconds; then
 * writes a PNG of the front screen to target/screen.png. Run it with the README's start command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void run() throws Exception {
        Activity front = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The run time comes from the system property pawpawcar.run_ms, 4000 ms when unset, and is
        // measured in wall-clock time.
        long end = System.currentTimeMillis() + Long.getLong("pawpawcar.run_ms", 4000L);
        while (System.currentTimeMillis() < end) {
            runFor(50);
            Intent next = started(front);
            // Intents without a component have no class to build, so they are skipped.
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                front = Robolectric.buildActivity(type, next).setup().get();
            }
        }
        View view = front.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) view = dialog.getWindow().getDecorView();
        // A view that was never laid out has width 0, so 1080 by 1920 is used instead to keep
        // createBitmap from failing on a zero size.
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("front screen: " + front.getClass().getName() + " -> " + out.getAbsolutePath());
    }
}
