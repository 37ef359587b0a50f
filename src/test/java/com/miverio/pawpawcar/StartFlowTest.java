/*
 * Checks the first-start sequence. The splash screen's agreement dialog accepts only after its box
 * is ticked, stores the agreement, and leads to the guide. The guide's last page leads to login,
 * or to the main screen once the login flag is set.
 */
package com.miverio.pawpawcar;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;

import com.miverio.pawpawcar.login.LoginActivity;
import com.miverio.pawpawcar.util.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The policy dialog at first start and the guide. */
public class StartFlowTest extends AppTestBase {

    @Test
    public void firstStartAsksForTheAgreementThenOpensTheGuide() {
        SplashActivity splash = start(SplashActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        click(dialog.findViewById(R.id.bt_agree));
        // Agreeing without ticking the box only toasts, and the dialog stays up.
        assertEquals("请查看服务协议和隐私政策", lastToast());
        assertTrue(dialog.isShowing());

        ((CheckBox) dialog.findViewById(R.id.cb_agree)).setChecked(true);
        click(dialog.findViewById(R.id.bt_agree));
        assertFalse(dialog.isShowing());
        // The agreement is stored as true, and the guide is started only once the splash is
        // finishing.
        assertTrue((Boolean) SpUtils.get(RuntimeEnvironment.getApplication(), "isAgree", false));
        waitFor(() -> splash.isFinishing());
        assertEquals(GuideActivity.class.getName(), started(splash).getComponent().getClassName());
    }

    @Test
    public void guideLeadsToLoginOrToTheMainScreenWhenLoggedIn() {
        GuideActivity guide = start(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 is the last of the three pages. Clicking every pager child that has a listener
        // presses that page's button without needing its id.
        pager.setCurrentItem(2);
        idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) click(pager.getChildAt(i));
        }
        Intent next = started(guide);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Leaving the guide this way also records that the guide has been shown.
        assertTrue((Boolean) SpUtils.get(RuntimeEnvironment.getApplication(), "is_guide_show", false));

        // With the login flag set, tv_jump goes straight to the main screen. The second started
        // call returning null shows that exactly one screen was started.
        SpUtils.put(RuntimeEnvironment.getApplication(), "login", true);
        GuideActivity again = start(GuideActivity.class);
        click(again.findViewById(R.id.tv_jump));
        assertEquals(MainActivity.class.getName(), started(again).getComponent().getClassName());
        assertNull(started(again));
    }
}
