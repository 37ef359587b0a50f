/*
 * Checks the main screen's weekly update prompt, its three tabs, and the download that hands the
 * new package to the installer. withText searches a view tree for exact text, tap sends a click to
 * the nearest clickable ancestor, shown finds the visible fragment, updateDialog picks the prompt
 * out of all shown dialogs, and serverVersion edits the version the server reports. The test
 * changes the server's version and download URL along the way and sets the version to 8 before it
 * ends.
 */
package com.miverio.pawpawcar;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miverio.pawpawcar.login.LoginActivity;
import com.miverio.pawpawcar.shop.fragment.HomeFragment;
import com.miverio.pawpawcar.shop.fragment.MineFragment;
import com.miverio.pawpawcar.shop.fragment.NewUsedCarFragment;
import com.miverio.pawpawcar.util.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The weekly update check and the main screen's three tabs. */
public class MainTest extends AppTestBase {

    /** The view whose text is the given one, searched in the tree under root. */
    static View withText(View root, String text) {
        // A depth-first, pre-order search that returns the first TextView whose whole text
        // matches, or null.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void tap(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment in manager order that is added and not hidden, or null.
            if (f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }

    /** The dialog on screen that offers the update (a loading dialog may show too). */
    static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The prompt is recognised by its title, because a loading dialog may also be showing.
            if (dialog.isShowing() && withText(dialog.getWindow().getDecorView(), "更新提醒") != null) return dialog;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static void serverVersion(int version) {
        // The version lives at latestVersion, then android, then version; absent keys make this
        // throw.
        Map<String, Object> latest = (Map<String, Object>) ((Map<String, Object>) server.data.get("latestVersion")).get("android");
        latest.put("version", version);
    }

    @Test
    public void mainScreenOffersTheUpdateOnceAWeekAndSwitchesTabs() {
        LoginActivity login = LoginTest.logIn(LoginTest.PHONE, "pawpaw123");
        waitFor(() -> login.isFinishing());
        // Raising the reported version to 9 makes the main screen offer an update.
        serverVersion(9);

        MainActivity main = start(MainActivity.class);
        waitFor(() -> updateDialog() != null);
        Dialog update = updateDialog();
        View content = update.getWindow().getDecorView();
        assertNotNull(withText(content, "更新提醒"));
        assertNotNull(withText(content, "修复已知问题，提升稳定性"));
        tap(withText(content, "取消"));
        assertFalse(update.isShowing());
        // Cancelling stores the current week from DateUtils.getWeek, which keeps the prompt away
        // until the week changes.
        assertEquals(com.miverio.pawpawcar.util.DateUtils.getWeek(), SpUtils.get(RuntimeEnvironment.getApplication(), "week", ""));

        View bar = main.findViewById(R.id.navigationBar);
        assertTrue(shown(main) instanceof HomeFragment);
        tap(withText(bar, "二手车"));
        assertTrue(shown(main) instanceof NewUsedCarFragment);
        tap(withText(bar, "我的"));
        assertTrue(shown(main) instanceof MineFragment);
        tap(withText(bar, "首页"));
        assertTrue(shown(main) instanceof HomeFragment);

        // A second start in the same week, with dialogs cleared, shows no prompt even after a
        // second.
        ShadowDialog.reset();
        start(MainActivity.class);
        runFor(1000);
        assertNull(updateDialog());

        // 更新 downloads the package into the app's own cache and hands it to the installer
        ((Map<String, Object>) ((Map<String, Object>) server.data.get("latestVersion")).get("android")).put("url", server.baseUrl() + "brand/1.png");
        // Clearing the stored week lets the prompt show again, and storage permission is granted
        // so the download can go ahead.
        SpUtils.put(RuntimeEnvironment.getApplication(), "week", "");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(com.miverio.pawpawcar.util.PermissionConstants.STORAGE);
        MainActivity again = start(MainActivity.class);
        waitFor(() -> updateDialog() != null);
        tap(withText(updateDialog().getWindow().getDecorView(), "更新"));
        android.content.Intent[] install = new android.content.Intent[1];
        waitFor(() -> (install[0] = started(again)) != null && android.content.Intent.ACTION_VIEW.equals(install[0].getAction()));
        // The installer receives a FileProvider content URI for sr.apk in the cache, not a file
        // path.
        assertEquals("content://com.miverio.pawpawcar.fileprovider/cache/sr.apk", install[0].getDataString());
        assertTrue(new java.io.File(again.getCacheDir(), "sr.apk").length() > 0);
        // Puts the reported version back to 8 so later tests do not get the prompt.
        serverVersion(8);
    }
}
