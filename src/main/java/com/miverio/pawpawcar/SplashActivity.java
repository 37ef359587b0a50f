/*
 * Shows the version name on a launch screen, then after a one-second delay routes to the guide,
 * main or login screen. The delay starts at once when the stored "isAgree" flag is true. Otherwise
 * a policy dialog with clickable agreement links stays open until the user ticks the box and
 * presses agree, which saves the flag and starts the same delay. startNextPage picks the
 * destination from the stored "is_guide_show" and "login" flags and navigates at most once per
 * activity instance.
 */
package com.miverio.pawpawcar;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.login.LoginActivity;
import com.miverio.pawpawcar.myapp.AppActivityManager;
import com.miverio.pawpawcar.util.SpUtils;
import com.miverio.pawpawcar.util.ToastUtils;
import com.miverio.pawpawcar.view.UrlClickableSpan;

public class SplashActivity extends NoSlideBaseActivity
{

    @BindView(R.id.tv_ver_code)
    TextView tvVerCode;
    /**
     * Counts startNextPage calls; only the first call navigates.
     */
    private int runCount   = 0;
    /**
     * Milliseconds before startNextPage runs, used by both the direct path and the agree button.
     */
    private int splashDelay= 1000;
    /**
     * initData always replaces this initial true with the stored preference, which is false on
     * first launch.
     */
    private boolean agreed = true;
    private Handler handler;
    private String versionName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
        agreed = (boolean) SpUtils.get(context, "isAgree", false);
        // Both URLs must be set before showPolicyDialog, which builds its link spans from them.
        registerUrl = "http://carapp.example/webview/h5/#/rules/register";
        privacyUrl = "http://carapp.example/webview/h5/#/rules/privacy";
        if (!agreed){
            showPolicyDialog();
        } else {
            handler = new Handler();
            handler.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            startNextPage();
                        }
                    }, splashDelay);
        }

        // Runs after either branch, so the version label also shows behind the policy dialog.
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            tvVerCode.setText("版本v" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setStatusBar() {
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 0);
    }

    private RelativeLayout       policyLayout;
    private TextView             policyTextView;
    private TextView             privacyTextView;
    private CheckBox             agreeCheckBox;
    private Button               agreeButton;
    private Button               dialogButton;
    private Dialog               policyDialog;
    private ForegroundColorSpan colorSpan;
    private SpannableString registerText;
    private SpannableString privacyText;
    private String          privacyUrl;
    private String          registerUrl;

    public void showPolicyDialog() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.view_alertdialog_policy, null);
        policyLayout = (RelativeLayout) layout.findViewById(R.id.lLayout_bg);
        policyTextView = layout.findViewById(R.id.tv_policy);
        privacyTextView = layout.findViewById(R.id.tv_policy2);
        agreeCheckBox = layout.findViewById(R.id.cb_agree);
        agreeButton = layout.findViewById(R.id.bt_agree);
        policyDialog = new Dialog(context, R.style.AlertDialogStyle);
        policyDialog.setContentView(layout);
        // The two spans on registerText use fixed character ranges, so they must be kept in step
        // with the text of R.string.policy_detail whenever that string changes.
        registerText = new SpannableString(context.getString(R.string.policy_detail));
        privacyText = new SpannableString("同意《云途达软件许可协议》及《隐私权政策》");
        registerText.setSpan(new UrlClickableSpan(context.getString(R.string.policy_detail),context,registerUrl), 56, 67, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        registerText.setSpan(new UrlClickableSpan(context.getString(R.string.policy_detail),context,privacyUrl), 68, 75, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Span ends are exclusive: in the 21-character consent text, 2 to 13 covers the first
        // bracketed title (indices 2 to 12) and 14 to 21 covers the second (14 to 20), which
        // leaves the joining character at 13 unlinked.
        privacyText.setSpan(new UrlClickableSpan("同意《云途达软件许可协议》及《隐私权政策》",context,registerUrl), 2, 13, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        privacyText.setSpan(new UrlClickableSpan("同意《云途科技服务协议》及《隐私权政策》",context,privacyUrl), 14, 21, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        policyTextView.setText(registerText);
        privacyTextView.setText(privacyText);
        // Without LinkMovementMethod these TextViews would not pass touches to their clickable
        // spans.
        privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        policyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        policyLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An unticked box only shows a reminder; nothing is stored and the dialog stays
                // open.
                if (!agreeCheckBox.isChecked()){
                    ToastUtils.showCustomToast("请查看服务协议和隐私政策");
                } else {
                    // The flag is written before the delay is scheduled, so later launches take
                    // the direct branch in initData.
                    SpUtils.put(context,"isAgree",true);
                    handler = new Handler();
                    handler.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    startNextPage();
                                }
                            }, splashDelay);
                    policyDialog.dismiss();
                }
            }
        });

        // 屏蔽返回键，必须同意协议后才能继续
        policyDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the back key is consumed; every other key returns false and keeps its
                // normal handling.
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
        policyDialog.show();
    }

    /**
     * Any call after the first sees runCount above 1 and does nothing, so a second scheduled run
     * cannot open a second screen.
     */
    private void startNextPage(){
        runCount++;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (runCount == 1) {
                    // The guide flag is read before finishCurrentActivity, and the guide route is
                    // taken until GuideActivity sets "is_guide_show" to true.
                    boolean guideIsShow = (boolean) SpUtils.get(getApplicationContext(), "is_guide_show", false);
                    AppActivityManager.getInstance().finishCurrentActivity();
                    if (!guideIsShow) {
                        GuideActivity.start((NoSlideBaseActivity) context);
                    } else {
                        Boolean login = (Boolean) SpUtils.get(context, "login", false);
                        if (login) {
                            MainActivity.start((NoSlideBaseActivity) context);
                        } else {
                            LoginActivity.start((NoSlideBaseActivity) context);
                        }
                    }
                }
            }
        });

    }
}
