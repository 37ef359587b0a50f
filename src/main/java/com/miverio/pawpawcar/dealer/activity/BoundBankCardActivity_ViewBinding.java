/*
 * Binds the three input fields and the bound button, and routes the button's clicks to the
 * activity's onClick. Each lookup throws when a required view is missing or has the wrong type.
 * The button view is kept in a field so unbind can detach its listener; unbind nulls the
 * activity's fields and may be called only once.
 */
package com.miverio.pawpawcar.dealer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miverio.pawpawcar.R;

public class BoundBankCardActivity_ViewBinding implements Unbinder {
    private BoundBankCardActivity target;

    private View btBoundView;

    @UiThread
    public BoundBankCardActivity_ViewBinding(BoundBankCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BoundBankCardActivity_ViewBinding(final BoundBankCardActivity target, View source) {
        this.target = target;

        View view;
        target.mEtAcount = Utils.findRequiredViewAsType(source, R.id.et_acount, "field 'mEtAcount'", EditText.class);
        target.mEtBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mEtBankName'", EditText.class);
        target.mEtBankCard = Utils.findRequiredViewAsType(source, R.id.et_bank_card, "field 'mEtBankCard'", EditText.class);
        // One lookup serves both the button field and its click handler, so the error text names
        // both.
        view = Utils.findRequiredView(source, R.id.bt_bound, "field 'mBtBound' and method 'onClick'");
        target.mBtBound = Utils.castView(view, R.id.bt_bound, "field 'mBtBound'", Button.class);
        btBoundView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // main thread after a handled click, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BoundBankCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtAcount = null;
        target.mEtBankName = null;
        target.mEtBankCard = null;
        target.mBtBound = null;

        // Removing the listener releases the anonymous listener's reference to the activity.
        btBoundView.setOnClickListener(null);
        btBoundView = null;
    }
}
