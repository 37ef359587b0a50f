/*
 * Shows editable key/value rows and writes each edit back into that row's
 * ShareContentBean.DataBean, so the bean list holds what the user typed. Each EditText keeps its
 * current watcher in a view tag so rebinding can swap it out.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.ShareContentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShareContentAdapter extends BaseQuickAdapter<ShareContentBean.DataBean, BaseViewHolder> {


    private Context context;

    public ShareContentAdapter(Context context) {
        super(R.layout.item_content2);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final ShareContentBean.DataBean item) {
        helper.setText(R.id.tv_key, item.getKey());
        EditText valueView = helper.getView(R.id.tv_value);
        // The watcher from this view's previous binding is stored in a tag keyed by the view's own
        // id. Removing it before setText stops the old watcher from writing the new item's value
        // into the bean it was created for.
        Object oldWatcher = valueView.getTag(R.id.tv_value);
        if (oldWatcher instanceof TextWatcher) {
            valueView.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.tv_value, item.getVal());

        // Write edits back into the bean
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setVal(s.toString());
            }
        };
        // Added only after setText, so filling the field does not trigger a write-back; the tag
        // lets the next convert on this recycled view find and remove it.
        valueView.addTextChangedListener(watcher);
        valueView.setTag(R.id.tv_value, watcher);

    }
}
