// Stand-in for the VIN recognition SDK's asset helper (com.minovel.b.f_2; its unobfuscated name is
// not known): copies one file of the app's assets into the app's files directory for the engine.
package com.minovel.b;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class f_2 {

    /** Returns true when the file is in place; a missing asset is left missing. */
    public static boolean a(Context context, String fileName) {
        File target = new File(context.getFilesDir(), fileName);
        if (target.exists()) {
            return true;
        }
        try (InputStream in = context.getAssets().open(fileName);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            target.delete();
            return false;
        }
    }
}
