/*
 * Connects an EvaluateActivity2 to the views in its layout and sends their taps to the activity.
 * The constructor looks up each id under a root view and stores the result in the activity's own
 * fields: 15 text views with no listener, plus 28 clickable views (row layouts, check boxes and
 * the next-step button). Each clickable view gets a listener that forwards to the activity's
 * single onClick(View). The binder keeps its own View reference to each clickable one, so that
 * unbind() can null all 43 activity fields and detach every listener. unbind() may run only once
 * per binder.
 */
package com.miverio.pawpawcar.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

/**
 * Implementing Unbinder lets the activity keep this object and release every binding with one
 * unbind() call. All state here is set in the constructor and cleared in unbind().
 */
public class EvaluateActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() sets it to null, and that is how it
   * detects a second call.
   */
  private EvaluateActivity2 target;

  /**
   * Each view... field holds a clickable view typed as plain View. unbind() nulls the activity's
   * typed field first, then uses this copy to remove the listener. Without the copy, the listener
   * could not be reached after that point.
   */
  private View viewRlInsuranceEndTime1;

  private View viewRlInsuranceEndTime2;

  private View viewRlAnnualTime;

  private View viewCbRegisterHas;

  private View viewRlRegisterHas;

  private View viewCbRegisterNo;

  private View viewRlRegisterNo;

  private View viewCbDrivingHas;

  private View viewRlDrivingHas;

  private View viewCbDrivingNo;

  private View viewRlDrivingNo;

  private View viewCbTaxHas;

  private View viewRlTaxHas;

  private View viewCbTaxNo;

  private View viewRlTaxNo;

  private View viewCbKeyHas;

  private View viewRlKeyHas;

  private View viewCbKeyNo;

  private View viewRlKeyNo;

  private View viewCbIllegalHas;

  private View viewRlIllegalHas;

  private View viewCbIllegalNo;

  private View viewRlIllegalNo;

  private View viewCbExchangeHas;

  private View viewRlExchangeHas;

  private View viewCbExchangeNo;

  private View viewRlExchangeNo;

  /**
   * The next-step button is kept for the same reason as the row and check-box views, so its
   * listener can be cleared in unbind().
   */
  private View viewBtNextStep;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's window can be
   * found. This only works after the activity has set its content view; otherwise each required
   * lookup fails and the constructor throws before finishing.
   */
  @UiThread
  public EvaluateActivity2_ViewBinding(EvaluateActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs top to bottom in a fixed order. If an id is missing or has the wrong view type,
   * ButterKnife's required lookup throws right there. Fields after that point stay unassigned and
   * their listeners are never set, so the activity is left half bound.
   */
  @UiThread
  public EvaluateActivity2_ViewBinding(final EvaluateActivity2 target, View source) {
    this.target = target;

    // Reused for every clickable entry. The same object goes into the activity's typed field, into
    // the binder's View field, and receives the listener, so the three always refer to one view.
    View view;
    // findRequiredViewAsType does the lookup and the type check in one step. Text views get no
    // listener, so the binder keeps no reference to them and unbind() only nulls the activity
    // field.
    target.mTvInsuranceEndTime1 = Utils.findRequiredViewAsType(source, R.id.tv_insurance_end_time1, "field 'mTvInsuranceEndTime1'", TextView.class);
    // The description string appears only in the exception message if the lookup or cast fails. It
    // names both the field and the method, because this id feeds both.
    view = Utils.findRequiredView(source, R.id.rl_insurance_end_time1, "field 'mRlInsuranceEndTime1' and method 'onClick'");
    // castView checks the view found under this id against RelativeLayout. If the layout puts a
    // different view type there, binding stops here with the same kind of descriptive exception.
    target.mRlInsuranceEndTime1 = Utils.castView(view, R.id.rl_insurance_end_time1, "field 'mRlInsuranceEndTime1'", RelativeLayout.class);
    // Saved before the listener is attached, so unbind() always finds a view to clear whenever
    // this constructor has finished.
    viewRlInsuranceEndTime1 = view;
    // DebouncingOnClickListener drops a click that comes before it re-enables itself on the main
    // thread. A fast double tap, or taps on two bound views at once, reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every one of the 28 listeners calls the same target.onClick and passes the view that was
        // tapped. onClick must therefore tell the sources apart from that view, for example by its
        // id. Adding a new clickable id means handling it there as well.
        target.onClick(v);
      }
    });
    target.mTvInsuranceEndTime2 = Utils.findRequiredViewAsType(source, R.id.tv_insurance_end_time2, "field 'mTvInsuranceEndTime2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_insurance_end_time2, "field 'mRlInsuranceEndTime2' and method 'onClick'");
    target.mRlInsuranceEndTime2 = Utils.castView(view, R.id.rl_insurance_end_time2, "field 'mRlInsuranceEndTime2'", RelativeLayout.class);
    viewRlInsuranceEndTime2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvAnnualTime = Utils.findRequiredViewAsType(source, R.id.tv_annual_time, "field 'mTvAnnualTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_annual_time, "field 'mRlAnnualTime' and method 'onClick'");
    target.mRlAnnualTime = Utils.castView(view, R.id.rl_annual_time, "field 'mRlAnnualTime'", RelativeLayout.class);
    viewRlAnnualTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A plain click listener is used on the check box, not a checked-change listener. A
    // CompoundButton toggles its checked state during performClick before the listener runs, so
    // isChecked() inside onClick already shows the new value. A setChecked call from code does not
    // reach onClick at all.
    view = Utils.findRequiredView(source, R.id.cb_register_has, "field 'mCbRegisterHas' and method 'onClick'");
    target.mCbRegisterHas = Utils.castView(view, R.id.cb_register_has, "field 'mCbRegisterHas'", CheckBox.class);
    viewCbRegisterHas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each Has/No option is a check box, a text view and a surrounding row. Both the check box and
    // the row get listeners, so onClick receives a different view depending on which one the user
    // hits.
    target.mTvRegisterHas = Utils.findRequiredViewAsType(source, R.id.tv_register_has, "field 'mTvRegisterHas'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_register_has, "field 'mRlRegisterHas' and method 'onClick'");
    target.mRlRegisterHas = Utils.castView(view, R.id.rl_register_has, "field 'mRlRegisterHas'", RelativeLayout.class);
    viewRlRegisterHas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The "no" check box of the register pair goes through onClick like its "has" partner. Any
    // rule that the two stay mutually exclusive has to be kept by onClick; nothing in this binder
    // enforces it.
    view = Utils.findRequiredView(source, R.id.cb_register_no, "field 'mCbRegisterNo' and method 'onClick'");
    target.mCbRegisterNo = Utils.castView(view, R.id.cb_register_no, "field 'mCbRegisterNo'", CheckBox.class);
    viewCbRegisterNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvRegisterNo = Utils.findRequiredViewAsType(source, R.id.tv_register_no, "field 'mTvRegisterNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_register_no, "field 'mRlRegisterNo' and method 'onClick'");
    target.mRlRegisterNo = Utils.castView(view, R.id.rl_register_no, "field 'mRlRegisterNo'", RelativeLayout.class);
    viewRlRegisterNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The driving, tax, key, illegal and exchange pairs below repeat the register pattern exactly:
    // a check box, a text view, then a row. Only the check box and the row are clickable.
    view = Utils.findRequiredView(source, R.id.cb_driving_has, "field 'mCbDrivingHas' and method 'onClick'");
    target.mCbDrivingHas = Utils.castView(view, R.id.cb_driving_has, "field 'mCbDrivingHas'", CheckBox.class);
    viewCbDrivingHas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvDrivingHas = Utils.findRequiredViewAsType(source, R.id.tv_driving_has, "field 'mTvDrivingHas'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_driving_has, "field 'mRlDrivingHas' and method 'onClick'");
    target.mRlDrivingHas = Utils.castView(view, R.id.rl_driving_has, "field 'mRlDrivingHas'", RelativeLayout.class);
    viewRlDrivingHas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_driving_no, "field 'mCbDrivingNo' and method 'onClick'");
    target.mCbDrivingNo = Utils.castView(view, R.id.cb_driving_no, "field 'mCbDrivingNo'", CheckBox.class);
    viewCbDrivingNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvDrivingNo = Utils.findRequiredViewAsType(source, R.id.tv_driving_no, "field 'mTvDrivingNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_driving_no, "field 'mRlDrivingNo' and method 'onClick'");
    target.mRlDrivingNo = Utils.castView(view, R.id.rl_driving_no, "field 'mRlDrivingNo'", RelativeLayout.class);
    viewRlDrivingNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The tax pair follows the same order. A missing cb_tax_has id would throw here and leave
    // every later field and listener unbound.
    view = Utils.findRequiredView(source, R.id.cb_tax_has, "field 'mCbTaxHas' and method 'onClick'");
    target.mCbTaxHas = Utils.castView(view, R.id.cb_tax_has, "field 'mCbTaxHas'", CheckBox.class);
    viewCbTaxHas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTaxHas = Utils.findRequiredViewAsType(source, R.id.tv_tax_has, "field 'mTvTaxHas'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tax_has, "field 'mRlTaxHas' and method 'onClick'");
    target.mRlTaxHas = Utils.castView(view, R.id.rl_tax_has, "field 'mRlTaxHas'", RelativeLayout.class);
    viewRlTaxHas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_tax_no, "field 'mCbTaxNo' and method 'onClick'");
    target.mCbTaxNo = Utils.castView(view, R.id.cb_tax_no, "field 'mCbTaxNo'", CheckBox.class);
    viewCbTaxNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTaxNo = Utils.findRequiredViewAsType(source, R.id.tv_tax_no, "field 'mTvTaxNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tax_no, "field 'mRlTaxNo' and method 'onClick'");
    target.mRlTaxNo = Utils.castView(view, R.id.rl_tax_no, "field 'mRlTaxNo'", RelativeLayout.class);
    viewRlTaxNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The key pair, bound like the other pairs. These ids must exist in the layout or construction
    // fails at this point.
    view = Utils.findRequiredView(source, R.id.cb_key_has, "field 'mCbKeyHas' and method 'onClick'");
    target.mCbKeyHas = Utils.castView(view, R.id.cb_key_has, "field 'mCbKeyHas'", CheckBox.class);
    viewCbKeyHas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvKeyHas = Utils.findRequiredViewAsType(source, R.id.tv_key_has, "field 'mTvKeyHas'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_key_has, "field 'mRlKeyHas' and method 'onClick'");
    target.mRlKeyHas = Utils.castView(view, R.id.rl_key_has, "field 'mRlKeyHas'", RelativeLayout.class);
    viewRlKeyHas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_key_no, "field 'mCbKeyNo' and method 'onClick'");
    target.mCbKeyNo = Utils.castView(view, R.id.cb_key_no, "field 'mCbKeyNo'", CheckBox.class);
    viewCbKeyNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvKeyNo = Utils.findRequiredViewAsType(source, R.id.tv_key_no, "field 'mTvKeyNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_key_no, "field 'mRlKeyNo' and method 'onClick'");
    target.mRlKeyNo = Utils.castView(view, R.id.rl_key_no, "field 'mRlKeyNo'", RelativeLayout.class);
    viewRlKeyNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The illegal pair, with the same check box, text and row order and the same shared onClick
    // target.
    view = Utils.findRequiredView(source, R.id.cb_illegal_has, "field 'mCbIllegalHas' and method 'onClick'");
    target.mCbIllegalHas = Utils.castView(view, R.id.cb_illegal_has, "field 'mCbIllegalHas'", CheckBox.class);
    viewCbIllegalHas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvIllegalHas = Utils.findRequiredViewAsType(source, R.id.tv_illegal_has, "field 'mTvIllegalHas'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_illegal_has, "field 'mRlIllegalHas' and method 'onClick'");
    target.mRlIllegalHas = Utils.castView(view, R.id.rl_illegal_has, "field 'mRlIllegalHas'", RelativeLayout.class);
    viewRlIllegalHas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_illegal_no, "field 'mCbIllegalNo' and method 'onClick'");
    target.mCbIllegalNo = Utils.castView(view, R.id.cb_illegal_no, "field 'mCbIllegalNo'", CheckBox.class);
    viewCbIllegalNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvIllegalNo = Utils.findRequiredViewAsType(source, R.id.tv_illegal_no, "field 'mTvIllegalNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_illegal_no, "field 'mRlIllegalNo' and method 'onClick'");
    target.mRlIllegalNo = Utils.castView(view, R.id.rl_illegal_no, "field 'mRlIllegalNo'", RelativeLayout.class);
    viewRlIllegalNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The exchange pair is the last option pair before the next-step button.
    view = Utils.findRequiredView(source, R.id.cb_exchange_has, "field 'mCbExchangeHas' and method 'onClick'");
    target.mCbExchangeHas = Utils.castView(view, R.id.cb_exchange_has, "field 'mCbExchangeHas'", CheckBox.class);
    viewCbExchangeHas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvExchangeHas = Utils.findRequiredViewAsType(source, R.id.tv_exchange_has, "field 'mTvExchangeHas'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_exchange_has, "field 'mRlExchangeHas' and method 'onClick'");
    target.mRlExchangeHas = Utils.castView(view, R.id.rl_exchange_has, "field 'mRlExchangeHas'", RelativeLayout.class);
    viewRlExchangeHas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_exchange_no, "field 'mCbExchangeNo' and method 'onClick'");
    target.mCbExchangeNo = Utils.castView(view, R.id.cb_exchange_no, "field 'mCbExchangeNo'", CheckBox.class);
    viewCbExchangeNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvExchangeNo = Utils.findRequiredViewAsType(source, R.id.tv_exchange_no, "field 'mTvExchangeNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_exchange_no, "field 'mRlExchangeNo' and method 'onClick'");
    target.mRlExchangeNo = Utils.castView(view, R.id.rl_exchange_no, "field 'mRlExchangeNo'", RelativeLayout.class);
    viewRlExchangeNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The button is bound last. It routes through the same onClick as the option views, so onClick
    // has to distinguish the button from the check boxes and rows.
    view = Utils.findRequiredView(source, R.id.bt_next_step, "field 'mBtNextStep' and method 'onClick'");
    target.mBtNextStep = Utils.castView(view, R.id.bt_next_step, "field 'mBtNextStep'", Button.class);
    viewBtNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity2 target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    // Callers must therefore call it exactly once per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no view references, so any activity code that
    // reads these fields after unbind() gets null.
    target.mTvInsuranceEndTime1 = null;
    target.mRlInsuranceEndTime1 = null;
    target.mTvInsuranceEndTime2 = null;
    target.mRlInsuranceEndTime2 = null;
    target.mTvAnnualTime = null;
    target.mRlAnnualTime = null;
    target.mCbRegisterHas = null;
    target.mTvRegisterHas = null;
    target.mRlRegisterHas = null;
    target.mCbRegisterNo = null;
    target.mTvRegisterNo = null;
    target.mRlRegisterNo = null;
    target.mCbDrivingHas = null;
    target.mTvDrivingHas = null;
    target.mRlDrivingHas = null;
    target.mCbDrivingNo = null;
    target.mTvDrivingNo = null;
    target.mRlDrivingNo = null;
    target.mCbTaxHas = null;
    target.mTvTaxHas = null;
    target.mRlTaxHas = null;
    target.mCbTaxNo = null;
    target.mTvTaxNo = null;
    target.mRlTaxNo = null;
    target.mCbKeyHas = null;
    target.mTvKeyHas = null;
    target.mRlKeyHas = null;
    target.mCbKeyNo = null;
    target.mTvKeyNo = null;
    target.mRlKeyNo = null;
    target.mCbIllegalHas = null;
    target.mTvIllegalHas = null;
    target.mRlIllegalHas = null;
    target.mCbIllegalNo = null;
    target.mTvIllegalNo = null;
    target.mRlIllegalNo = null;
    target.mCbExchangeHas = null;
    target.mTvExchangeHas = null;
    target.mRlExchangeHas = null;
    target.mCbExchangeNo = null;
    target.mTvExchangeNo = null;
    target.mRlExchangeNo = null;
    target.mBtNextStep = null;

    // Each anonymous listener captured the final target parameter. Removing the listener drops the
    // views' path back to the activity, and nulling the binder field drops the binder's path to
    // the view. This block relies on the constructor having finished, because unbind() does not
    // check these fields for null before using them.
    viewRlInsuranceEndTime1.setOnClickListener(null);
    viewRlInsuranceEndTime1 = null;
    viewRlInsuranceEndTime2.setOnClickListener(null);
    viewRlInsuranceEndTime2 = null;
    viewRlAnnualTime.setOnClickListener(null);
    viewRlAnnualTime = null;
    viewCbRegisterHas.setOnClickListener(null);
    viewCbRegisterHas = null;
    viewRlRegisterHas.setOnClickListener(null);
    viewRlRegisterHas = null;
    viewCbRegisterNo.setOnClickListener(null);
    viewCbRegisterNo = null;
    viewRlRegisterNo.setOnClickListener(null);
    viewRlRegisterNo = null;
    viewCbDrivingHas.setOnClickListener(null);
    viewCbDrivingHas = null;
    viewRlDrivingHas.setOnClickListener(null);
    viewRlDrivingHas = null;
    viewCbDrivingNo.setOnClickListener(null);
    viewCbDrivingNo = null;
    viewRlDrivingNo.setOnClickListener(null);
    viewRlDrivingNo = null;
    viewCbTaxHas.setOnClickListener(null);
    viewCbTaxHas = null;
    viewRlTaxHas.setOnClickListener(null);
    viewRlTaxHas = null;
    viewCbTaxNo.setOnClickListener(null);
    viewCbTaxNo = null;
    viewRlTaxNo.setOnClickListener(null);
    viewRlTaxNo = null;
    viewCbKeyHas.setOnClickListener(null);
    viewCbKeyHas = null;
    viewRlKeyHas.setOnClickListener(null);
    viewRlKeyHas = null;
    viewCbKeyNo.setOnClickListener(null);
    viewCbKeyNo = null;
    viewRlKeyNo.setOnClickListener(null);
    viewRlKeyNo = null;
    viewCbIllegalHas.setOnClickListener(null);
    viewCbIllegalHas = null;
    viewRlIllegalHas.setOnClickListener(null);
    viewRlIllegalHas = null;
    viewCbIllegalNo.setOnClickListener(null);
    viewCbIllegalNo = null;
    viewRlIllegalNo.setOnClickListener(null);
    viewRlIllegalNo = null;
    viewCbExchangeHas.setOnClickListener(null);
    viewCbExchangeHas = null;
    viewRlExchangeHas.setOnClickListener(null);
    viewRlExchangeHas = null;
    viewCbExchangeNo.setOnClickListener(null);
    viewCbExchangeNo = null;
    viewRlExchangeNo.setOnClickListener(null);
    viewRlExchangeNo = null;
    viewBtNextStep.setOnClickListener(null);
    // Once this last field is cleared, the binder holds no references to views or to the activity.
    viewBtNextStep = null;
  }
}
