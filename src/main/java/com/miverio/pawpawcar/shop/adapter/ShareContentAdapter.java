package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.ShareContentBean;
import com.b.a.a.a.c_2;
import com.b.a.a.a.f_2;

public class ShareContentAdapter extends c_2<ShareContentBean.DataBean, f_2> {


    private Context context;

    public ShareContentAdapter(Context context) {
        super(R.layout.item_content2);
        this.context = context;
    }

    @Override
    protected void a(@NonNull f_2 helper, final ShareContentBean.DataBean item) {
        helper.a(R.id.tv_key, item.getKey());
        // The value is set before this bind adds its watcher, so this initial text is not written
        // back.
        helper.a(R.id.tv_value, item.getVal());

        // Write edits back into the bean
        ((EditText) helper.d(R.id.tv_value)).addTextChangedListener(new TextWatcher() {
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
        });

    }
}
