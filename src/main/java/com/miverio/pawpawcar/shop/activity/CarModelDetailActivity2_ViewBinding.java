/*
 * Binds the widgets of CarModelDetailActivity2's layout to fields on that activity and sends
 * clicks on many of them to its one onClick method, following ButterKnife's Unbinder contract. The
 * two-argument constructor looks up each view by resource id under a root view and casts it to its
 * widget type. It then stores the view on the target. For clickable views it also keeps the view
 * in a private field of its own and installs a debouncing click listener. unbind() may run only
 * once; afterwards the target's widget fields are null and the listeners installed here are
 * removed.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

/**
 * The binding object holds the target so unbind can reach it, plus a private reference to each
 * view that was given a listener.
 */
public class CarModelDetailActivity2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind reads null here as the sign that it has
     * already run and refuses to run again.
     */
    private CarModelDetailActivity2 target;

    /**
     * Each view* field keeps a clickable view found in the constructor apart from the target's own
     * field. That way unbind can still remove the view's listener after the target's fields have
     * been set to null. Views that get no listener, such as the EditTexts, plain labels and
     * LinearLayouts, have no such field.
     */
    private View viewTvReselectCar;
    private View viewTvDriveType;
    private View viewRlDriveType;
    private View viewTvPf;
    private View viewRlPf;
    private View viewCbZidong;
    private View viewRlZidong;
    private View viewCbShoudong;
    private View viewRlShoudong;
    private View viewCbQiyou;
    private View viewRlQiyou;
    private View viewCbChaiyou;
    private View viewRlChaiyou;
    private View viewCbLunguYou;
    private View viewRlLunguYou;
    private View viewCbLunguWu;
    private View viewRlLunguWu;
    private View viewCbDaohangYou;
    private View viewRlDaohangYou;
    private View viewCbDaohangWu;
    private View viewRlDaohangWu;
    private View viewCbXunhangYou;
    private View viewRlXunhangYou;
    private View viewCbXunhangWu;
    private View viewRlXunhangWu;
    private View viewCbDiandongYou;
    private View viewRlDiandongYou;
    private View viewCbDiandongWu;
    private View viewRlDiandongWu;
    private View viewCbBeitaiYou;
    private View viewRlBeitaiYou;
    private View viewCbBeitaiWu;
    private View viewRlBeitaiWu;
    private View viewCbABSYou;
    private View viewRlABSYou;
    private View viewCbABSWu;
    private View viewRlABSWu;
    private View viewBtSave;
    private View viewIvEdit;

    /**
     * Uses the window's decor view as the search root, so every id below must already be in the
     * activity's view hierarchy when this runs. In practice the content view has to be set before
     * binding, or the first required lookup throws.
     */
    @UiThread
    public CarModelDetailActivity2_ViewBinding(CarModelDetailActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All binding happens in one pass, top to bottom. The first missing id or wrong widget type
     * throws out of the constructor, so the caller gets no binding object to unbind. Fields and
     * listeners assigned before that point stay as they are on the target.
     */
    @UiThread
    public CarModelDetailActivity2_ViewBinding(final CarModelDetailActivity2 target, View source) {
        // Stored before any lookup so that unbind can later clear the target's fields and detect a
        // repeated call. Because the target's fields are assigned directly from this class, they
        // cannot be private.
        this.target = target;

        // Reused for each clickable view. It holds the untyped lookup result so that the same
        // instance can be cast into the target field, remembered in a view* field and given a
        // listener.
        View view;
        // findRequiredViewAsType combines lookup and cast in one call. The quoted description is
        // used only in the exception message when the id is absent or the widget has another type,
        // so it should be kept in step with the field name when that field is renamed.
        target.mTvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'mTvVinCode'", TextView.class);
        target.mTvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'mTvModel'", TextView.class);
        // Clickable views are looked up untyped first and cast as a separate step. This lets the
        // failure text for a missing id name both the field and the onClick method that depend on
        // it.
        view = Utils.findRequiredView(source, R.id.tv_reselect_car, "field 'mTvReselectCar' and method 'onClick'");
        // castView fails with an exception if the layout declares a different widget class for
        // this id, for example a Button where a TextView field is expected.
        target.mTvReselectCar = Utils.castView(view, R.id.tv_reselect_car, "field 'mTvReselectCar'", TextView.class);
        // Kept only so that unbind can detach this listener; the constructor itself never reads it
        // again.
        viewTvReselectCar = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier click's
        // re-enable is still pending on the main thread. A quick double tap therefore reaches
        // onClick once. The listener passes on the clicked view v, which is how the target tells
        // the many sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class calls this same target method, so onClick has to
                // branch on v.getId(). A new clickable id wired here without a matching branch
                // there does nothing when tapped.
                target.onClick(v);
            }
        });
        // Text inputs get no listener, so they are bound straight into the target with a typed
        // lookup and are not kept in a view* field.
        target.mEtColor = Utils.findRequiredViewAsType(source, R.id.et_color, "field 'mEtColor'", EditText.class);
        target.mEtColorInner = Utils.findRequiredViewAsType(source, R.id.et_color_inner, "field 'mEtColorInner'", EditText.class);
        target.mEtCc = Utils.findRequiredViewAsType(source, R.id.et_cc, "field 'mEtCc'", EditText.class);
        target.mEtGasbag = Utils.findRequiredViewAsType(source, R.id.et_gasbag, "field 'mEtGasbag'", EditText.class);
        target.mEtWindowType = Utils.findRequiredViewAsType(source, R.id.et_window_type, "field 'mEtWindowType'", EditText.class);
        target.mEtDoor = Utils.findRequiredViewAsType(source, R.id.et_door, "field 'mEtDoor'", EditText.class);
        target.mEtSeat = Utils.findRequiredViewAsType(source, R.id.et_seat, "field 'mEtSeat'", EditText.class);
        target.mEtKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'mEtKey'", EditText.class);
        // Both this text and the RelativeLayout row around it forward to onClick, so a tap on the
        // label or on the row reaches the target. onClick sees a different id in each case and has
        // to handle both.
        view = Utils.findRequiredView(source, R.id.tv_drive_type, "field 'mTvDriveType' and method 'onClick'");
        target.mTvDriveType = Utils.castView(view, R.id.tv_drive_type, "field 'mTvDriveType'", TextView.class);
        viewTvDriveType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The row is bound as a RelativeLayout; if the layout file changes this container's type,
        // the cast below throws at bind time, not at the first click.
        view = Utils.findRequiredView(source, R.id.rl_drive_type, "field 'mRlDriveType' and method 'onClick'");
        target.mRlDriveType = Utils.castView(view, R.id.rl_drive_type, "field 'mRlDriveType'", RelativeLayout.class);
        viewRlDriveType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same label-plus-row pattern as the drive type pair above: two ids, one onClick.
        view = Utils.findRequiredView(source, R.id.tv_pf, "field 'mTvPf' and method 'onClick'");
        target.mTvPf = Utils.castView(view, R.id.tv_pf, "field 'mTvPf'", TextView.class);
        viewTvPf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pf, "field 'mRlPf' and method 'onClick'");
        target.mRlPf = Utils.castView(view, R.id.rl_pf, "field 'mRlPf'", RelativeLayout.class);
        viewRlPf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on, most options come as a group of a CheckBox, a TextView and a
        // RelativeLayout row. The check box and the row forward clicks, while the label is only
        // bound. A tap on the check box still toggles it before onClick runs. A tap on the row
        // changes no check state unless onClick does so itself.
        view = Utils.findRequiredView(source, R.id.cb_zidong, "field 'mCbZidong' and method 'onClick'");
        target.mCbZidong = Utils.castView(view, R.id.cb_zidong, "field 'mCbZidong'", CheckBox.class);
        viewCbZidong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The label is only stored on the target; no listener is set on it here.
        target.mTvZidong = Utils.findRequiredViewAsType(source, R.id.tv_zidong, "field 'mTvZidong'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_zidong, "field 'mRlZidong' and method 'onClick'");
        target.mRlZidong = Utils.castView(view, R.id.rl_zidong, "field 'mRlZidong'", RelativeLayout.class);
        viewRlZidong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The next group is laid out exactly like the one above. A change to how one group binds
        // usually has to be repeated in every group and again in unbind, which clears fields and
        // listeners in the same order.
        view = Utils.findRequiredView(source, R.id.cb_shoudong, "field 'mCbShoudong' and method 'onClick'");
        target.mCbShoudong = Utils.castView(view, R.id.cb_shoudong, "field 'mCbShoudong'", CheckBox.class);
        viewCbShoudong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvShoudong = Utils.findRequiredViewAsType(source, R.id.tv_shoudong, "field 'mTvShoudong'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_shoudong, "field 'mRlShoudong' and method 'onClick'");
        target.mRlShoudong = Utils.castView(view, R.id.rl_shoudong, "field 'mRlShoudong'", RelativeLayout.class);
        viewRlShoudong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Another check box, label and row group; only the check box and the row feed onClick.
        view = Utils.findRequiredView(source, R.id.cb_qiyou, "field 'mCbQiyou' and method 'onClick'");
        target.mCbQiyou = Utils.castView(view, R.id.cb_qiyou, "field 'mCbQiyou'", CheckBox.class);
        viewCbQiyou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvQiyou = Utils.findRequiredViewAsType(source, R.id.tv_qiyou, "field 'mTvQiyou'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_qiyou, "field 'mRlQiyou' and method 'onClick'");
        target.mRlQiyou = Utils.castView(view, R.id.rl_qiyou, "field 'mRlQiyou'", RelativeLayout.class);
        viewRlQiyou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This group has the same shape again. Its three target fields are cleared in unbind right
        // after the group above.
        view = Utils.findRequiredView(source, R.id.cb_chaiyou, "field 'mCbChaiyou' and method 'onClick'");
        target.mCbChaiyou = Utils.castView(view, R.id.cb_chaiyou, "field 'mCbChaiyou'", CheckBox.class);
        viewCbChaiyou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvChaiyou = Utils.findRequiredViewAsType(source, R.id.tv_chaiyou, "field 'mTvChaiyou'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_chaiyou, "field 'mRlChaiyou' and method 'onClick'");
        target.mRlChaiyou = Utils.castView(view, R.id.rl_chaiyou, "field 'mRlChaiyou'", RelativeLayout.class);
        viewRlChaiyou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here, options come as two groups per name, one suffixed You and one Wu, each with
        // its own check box, label and row. Nothing in this class links the two groups to each
        // other. Any rule between them, such as letting only one be checked, can only come from
        // onClick.
        view = Utils.findRequiredView(source, R.id.cb_lungu_you, "field 'mCbLunguYou' and method 'onClick'");
        target.mCbLunguYou = Utils.castView(view, R.id.cb_lungu_you, "field 'mCbLunguYou'", CheckBox.class);
        viewCbLunguYou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvLunguYou = Utils.findRequiredViewAsType(source, R.id.tv_lungu_you, "field 'mTvLunguYou'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_lungu_you, "field 'mRlLunguYou' and method 'onClick'");
        target.mRlLunguYou = Utils.castView(view, R.id.rl_lungu_you, "field 'mRlLunguYou'", RelativeLayout.class);
        viewRlLunguYou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Wu partner of the group above; its ids are separate, so onClick receives distinct values
        // for each of the four clickable views of the pair.
        view = Utils.findRequiredView(source, R.id.cb_lungu_wu, "field 'mCbLunguWu' and method 'onClick'");
        target.mCbLunguWu = Utils.castView(view, R.id.cb_lungu_wu, "field 'mCbLunguWu'", CheckBox.class);
        viewCbLunguWu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvLunguWu = Utils.findRequiredViewAsType(source, R.id.tv_lungu_wu, "field 'mTvLunguWu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_lungu_wu, "field 'mRlLunguWu' and method 'onClick'");
        target.mRlLunguWu = Utils.castView(view, R.id.rl_lungu_wu, "field 'mRlLunguWu'", RelativeLayout.class);
        viewRlLunguWu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Next You/Wu pair, bound in the same order as the previous pair.
        view = Utils.findRequiredView(source, R.id.cb_daohang_you, "field 'mCbDaohangYou' and method 'onClick'");
        target.mCbDaohangYou = Utils.castView(view, R.id.cb_daohang_you, "field 'mCbDaohangYou'", CheckBox.class);
        viewCbDaohangYou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvDaohangYou = Utils.findRequiredViewAsType(source, R.id.tv_daohang_you, "field 'mTvDaohangYou'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_daohang_you, "field 'mRlDaohangYou' and method 'onClick'");
        target.mRlDaohangYou = Utils.castView(view, R.id.rl_daohang_you, "field 'mRlDaohangYou'", RelativeLayout.class);
        viewRlDaohangYou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_daohang_wu, "field 'mCbDaohangWu' and method 'onClick'");
        target.mCbDaohangWu = Utils.castView(view, R.id.cb_daohang_wu, "field 'mCbDaohangWu'", CheckBox.class);
        viewCbDaohangWu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvDaohangWu = Utils.findRequiredViewAsType(source, R.id.tv_daohang_wu, "field 'mTvDaohangWu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_daohang_wu, "field 'mRlDaohangWu' and method 'onClick'");
        target.mRlDaohangWu = Utils.castView(view, R.id.rl_daohang_wu, "field 'mRlDaohangWu'", RelativeLayout.class);
        viewRlDaohangWu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same You/Wu structure; six clickable ids per pair end up in the single onClick switch.
        view = Utils.findRequiredView(source, R.id.cb_xunhang_you, "field 'mCbXunhangYou' and method 'onClick'");
        target.mCbXunhangYou = Utils.castView(view, R.id.cb_xunhang_you, "field 'mCbXunhangYou'", CheckBox.class);
        viewCbXunhangYou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvXunhangYou = Utils.findRequiredViewAsType(source, R.id.tv_xunhang_you, "field 'mTvXunhangYou'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_xunhang_you, "field 'mRlXunhangYou' and method 'onClick'");
        target.mRlXunhangYou = Utils.castView(view, R.id.rl_xunhang_you, "field 'mRlXunhangYou'", RelativeLayout.class);
        viewRlXunhangYou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_xunhang_wu, "field 'mCbXunhangWu' and method 'onClick'");
        target.mCbXunhangWu = Utils.castView(view, R.id.cb_xunhang_wu, "field 'mCbXunhangWu'", CheckBox.class);
        viewCbXunhangWu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvXunhangWu = Utils.findRequiredViewAsType(source, R.id.tv_xunhang_wu, "field 'mTvXunhangWu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_xunhang_wu, "field 'mRlXunhangWu' and method 'onClick'");
        target.mRlXunhangWu = Utils.castView(view, R.id.rl_xunhang_wu, "field 'mRlXunhangWu'", RelativeLayout.class);
        viewRlXunhangWu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same You/Wu structure again, continuing the fixed order that unbind mirrors.
        view = Utils.findRequiredView(source, R.id.cb_diandong_you, "field 'mCbDiandongYou' and method 'onClick'");
        target.mCbDiandongYou = Utils.castView(view, R.id.cb_diandong_you, "field 'mCbDiandongYou'", CheckBox.class);
        viewCbDiandongYou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvDiandongYou = Utils.findRequiredViewAsType(source, R.id.tv_diandong_you, "field 'mTvDiandongYou'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_diandong_you, "field 'mRlDiandongYou' and method 'onClick'");
        target.mRlDiandongYou = Utils.castView(view, R.id.rl_diandong_you, "field 'mRlDiandongYou'", RelativeLayout.class);
        viewRlDiandongYou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_diandong_wu, "field 'mCbDiandongWu' and method 'onClick'");
        target.mCbDiandongWu = Utils.castView(view, R.id.cb_diandong_wu, "field 'mCbDiandongWu'", CheckBox.class);
        viewCbDiandongWu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvDiandongWu = Utils.findRequiredViewAsType(source, R.id.tv_diandong_wu, "field 'mTvDiandongWu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_diandong_wu, "field 'mRlDiandongWu' and method 'onClick'");
        target.mRlDiandongWu = Utils.castView(view, R.id.rl_diandong_wu, "field 'mRlDiandongWu'", RelativeLayout.class);
        viewRlDiandongWu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Another You/Wu pair bound like the ones above.
        view = Utils.findRequiredView(source, R.id.cb_beitai_you, "field 'mCbBeitaiYou' and method 'onClick'");
        target.mCbBeitaiYou = Utils.castView(view, R.id.cb_beitai_you, "field 'mCbBeitaiYou'", CheckBox.class);
        viewCbBeitaiYou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvBeitaiYou = Utils.findRequiredViewAsType(source, R.id.tv_beitai_you, "field 'mTvBeitaiYou'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_beitai_you, "field 'mRlBeitaiYou' and method 'onClick'");
        target.mRlBeitaiYou = Utils.castView(view, R.id.rl_beitai_you, "field 'mRlBeitaiYou'", RelativeLayout.class);
        viewRlBeitaiYou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_beitai_wu, "field 'mCbBeitaiWu' and method 'onClick'");
        target.mCbBeitaiWu = Utils.castView(view, R.id.cb_beitai_wu, "field 'mCbBeitaiWu'", CheckBox.class);
        viewCbBeitaiWu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvBeitaiWu = Utils.findRequiredViewAsType(source, R.id.tv_beitai_wu, "field 'mTvBeitaiWu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_beitai_wu, "field 'mRlBeitaiWu' and method 'onClick'");
        target.mRlBeitaiWu = Utils.castView(view, R.id.rl_beitai_wu, "field 'mRlBeitaiWu'", RelativeLayout.class);
        viewRlBeitaiWu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These resource names use upper-case ABS. The R.id constants must match the layout
        // spelling exactly, because Android resource names are case-sensitive.
        view = Utils.findRequiredView(source, R.id.cb_ABS_you, "field 'mCbABSYou' and method 'onClick'");
        target.mCbABSYou = Utils.castView(view, R.id.cb_ABS_you, "field 'mCbABSYou'", CheckBox.class);
        viewCbABSYou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvABSYou = Utils.findRequiredViewAsType(source, R.id.tv_ABS_you, "field 'mTvABSYou'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_ABS_you, "field 'mRlABSYou' and method 'onClick'");
        target.mRlABSYou = Utils.castView(view, R.id.rl_ABS_you, "field 'mRlABSYou'", RelativeLayout.class);
        viewRlABSYou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Final You/Wu pair; after it come the free-text inputs and the save controls.
        view = Utils.findRequiredView(source, R.id.cb_ABS_wu, "field 'mCbABSWu' and method 'onClick'");
        target.mCbABSWu = Utils.castView(view, R.id.cb_ABS_wu, "field 'mCbABSWu'", CheckBox.class);
        viewCbABSWu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvABSWu = Utils.findRequiredViewAsType(source, R.id.tv_ABS_wu, "field 'mTvABSWu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_ABS_wu, "field 'mRlABSWu' and method 'onClick'");
        target.mRlABSWu = Utils.castView(view, R.id.rl_ABS_wu, "field 'mRlABSWu'", RelativeLayout.class);
        viewRlABSWu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The description inputs and their length labels are bound without listeners. Nothing in
        // this class updates the length labels when the text changes.
        target.mEtDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'mEtDes'", EditText.class);
        target.mTvContentLength = Utils.findRequiredViewAsType(source, R.id.tv_content_length, "field 'mTvContentLength'", TextView.class);
        target.mEtDes2 = Utils.findRequiredViewAsType(source, R.id.et_des2, "field 'mEtDes2'", EditText.class);
        target.mTvContentLength2 = Utils.findRequiredViewAsType(source, R.id.tv_content_length2, "field 'mTvContentLength2'", TextView.class);
        // The save button is the last clickable control before the model area. Its taps reach the
        // same onClick as all the option rows.
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onClick'");
        target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", Button.class);
        viewBtSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The two model LinearLayouts are bound only as fields so the target can reach them;
        // neither receives a listener here.
        target.mLlModel1 = Utils.findRequiredViewAsType(source, R.id.ll_model1, "field 'mLlModel1'", LinearLayout.class);
        target.mTvModel2 = Utils.findRequiredViewAsType(source, R.id.tv_model2, "field 'mTvModel2'", TextView.class);
        target.mEtModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'mEtModel'", EditText.class);
        // The edit icon is bound as an ImageView and forwards clicks like the others.
        view = Utils.findRequiredView(source, R.id.iv_edit, "field 'mIvEdit' and method 'onClick'");
        target.mIvEdit = Utils.castView(view, R.id.iv_edit, "field 'mIvEdit'", ImageView.class);
        viewIvEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Lookups run in source order. A failure on this last id comes after every earlier field
        // and listener has already been assigned.
        target.mLlModel2 = Utils.findRequiredViewAsType(source, R.id.ll_model2, "field 'mLlModel2'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the rest of the method can still use the target after the
        // field is cleared.
        CarModelDetailActivity2 target = this.target;
        // A second call fails fast with IllegalStateException instead of a NullPointerException
        // partway through clearing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step so that a repeat call hits the check above, even if a
        // later step throws.
        this.target = null;

        // Each target field assigned in the constructor is set to null, including those without
        // listeners. Activity code that touches these fields after unbind gets a
        // NullPointerException, so unbind belongs at the end of the activity's use of its views.
        target.mTvVinCode = null;
        target.mTvModel = null;
        target.mTvReselectCar = null;
        target.mEtColor = null;
        target.mEtColorInner = null;
        target.mEtCc = null;
        target.mEtGasbag = null;
        target.mEtWindowType = null;
        target.mEtDoor = null;
        target.mEtSeat = null;
        target.mEtKey = null;
        target.mTvDriveType = null;
        target.mRlDriveType = null;
        target.mTvPf = null;
        target.mRlPf = null;
        target.mCbZidong = null;
        target.mTvZidong = null;
        target.mRlZidong = null;
        target.mCbShoudong = null;
        target.mTvShoudong = null;
        target.mRlShoudong = null;
        target.mCbQiyou = null;
        target.mTvQiyou = null;
        target.mRlQiyou = null;
        target.mCbChaiyou = null;
        target.mTvChaiyou = null;
        target.mRlChaiyou = null;
        target.mCbLunguYou = null;
        target.mTvLunguYou = null;
        target.mRlLunguYou = null;
        target.mCbLunguWu = null;
        target.mTvLunguWu = null;
        target.mRlLunguWu = null;
        target.mCbDaohangYou = null;
        target.mTvDaohangYou = null;
        target.mRlDaohangYou = null;
        target.mCbDaohangWu = null;
        target.mTvDaohangWu = null;
        target.mRlDaohangWu = null;
        target.mCbXunhangYou = null;
        target.mTvXunhangYou = null;
        target.mRlXunhangYou = null;
        target.mCbXunhangWu = null;
        target.mTvXunhangWu = null;
        target.mRlXunhangWu = null;
        target.mCbDiandongYou = null;
        target.mTvDiandongYou = null;
        target.mRlDiandongYou = null;
        target.mCbDiandongWu = null;
        target.mTvDiandongWu = null;
        target.mRlDiandongWu = null;
        target.mCbBeitaiYou = null;
        target.mTvBeitaiYou = null;
        target.mRlBeitaiYou = null;
        target.mCbBeitaiWu = null;
        target.mTvBeitaiWu = null;
        target.mRlBeitaiWu = null;
        target.mCbABSYou = null;
        target.mTvABSYou = null;
        target.mRlABSYou = null;
        target.mCbABSWu = null;
        target.mTvABSWu = null;
        target.mRlABSWu = null;
        target.mEtDes = null;
        target.mTvContentLength = null;
        target.mEtDes2 = null;
        target.mTvContentLength2 = null;
        target.mBtSave = null;
        target.mLlModel1 = null;
        target.mTvModel2 = null;
        target.mEtModel = null;
        target.mIvEdit = null;
        target.mLlModel2 = null;

        // Listeners are removed through the view* fields because the target's own fields were
        // nulled above. Each removal is followed by dropping the reference, in the same order the
        // constructor installed them.
        viewTvReselectCar.setOnClickListener(null);
        viewTvReselectCar = null;
        viewTvDriveType.setOnClickListener(null);
        viewTvDriveType = null;
        viewRlDriveType.setOnClickListener(null);
        viewRlDriveType = null;
        viewTvPf.setOnClickListener(null);
        viewTvPf = null;
        viewRlPf.setOnClickListener(null);
        viewRlPf = null;
        viewCbZidong.setOnClickListener(null);
        viewCbZidong = null;
        viewRlZidong.setOnClickListener(null);
        viewRlZidong = null;
        viewCbShoudong.setOnClickListener(null);
        viewCbShoudong = null;
        viewRlShoudong.setOnClickListener(null);
        viewRlShoudong = null;
        viewCbQiyou.setOnClickListener(null);
        viewCbQiyou = null;
        viewRlQiyou.setOnClickListener(null);
        viewRlQiyou = null;
        viewCbChaiyou.setOnClickListener(null);
        viewCbChaiyou = null;
        viewRlChaiyou.setOnClickListener(null);
        viewRlChaiyou = null;
        viewCbLunguYou.setOnClickListener(null);
        viewCbLunguYou = null;
        viewRlLunguYou.setOnClickListener(null);
        viewRlLunguYou = null;
        viewCbLunguWu.setOnClickListener(null);
        viewCbLunguWu = null;
        viewRlLunguWu.setOnClickListener(null);
        viewRlLunguWu = null;
        viewCbDaohangYou.setOnClickListener(null);
        viewCbDaohangYou = null;
        viewRlDaohangYou.setOnClickListener(null);
        viewRlDaohangYou = null;
        viewCbDaohangWu.setOnClickListener(null);
        viewCbDaohangWu = null;
        viewRlDaohangWu.setOnClickListener(null);
        viewRlDaohangWu = null;
        viewCbXunhangYou.setOnClickListener(null);
        viewCbXunhangYou = null;
        viewRlXunhangYou.setOnClickListener(null);
        viewRlXunhangYou = null;
        viewCbXunhangWu.setOnClickListener(null);
        viewCbXunhangWu = null;
        viewRlXunhangWu.setOnClickListener(null);
        viewRlXunhangWu = null;
        viewCbDiandongYou.setOnClickListener(null);
        viewCbDiandongYou = null;
        viewRlDiandongYou.setOnClickListener(null);
        viewRlDiandongYou = null;
        viewCbDiandongWu.setOnClickListener(null);
        viewCbDiandongWu = null;
        viewRlDiandongWu.setOnClickListener(null);
        viewRlDiandongWu = null;
        viewCbBeitaiYou.setOnClickListener(null);
        viewCbBeitaiYou = null;
        viewRlBeitaiYou.setOnClickListener(null);
        viewRlBeitaiYou = null;
        viewCbBeitaiWu.setOnClickListener(null);
        viewCbBeitaiWu = null;
        viewRlBeitaiWu.setOnClickListener(null);
        viewRlBeitaiWu = null;
        viewCbABSYou.setOnClickListener(null);
        viewCbABSYou = null;
        viewRlABSYou.setOnClickListener(null);
        viewRlABSYou = null;
        viewCbABSWu.setOnClickListener(null);
        viewCbABSWu = null;
        viewRlABSWu.setOnClickListener(null);
        viewRlABSWu = null;
        // Save button and edit icon come last. Once these two are cleared, this binding object
        // holds neither the target nor any view.
        viewBtSave.setOnClickListener(null);
        viewBtSave = null;
        viewIvEdit.setOnClickListener(null);
        viewIvEdit = null;
    }
}
