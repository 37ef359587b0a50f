/*
 * On finger lift, hands the touched EditText to KeyboardUtil. If another EditText or none is
 * current, the custom keyboard is shown in this listener's mode with its offset. If the touched
 * view is already current, only the system keyboard is suppressed. Returning false lets the
 * EditText still handle the touch itself.
 */
package com.miverio.pawpawcar.util.keybord;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class EditTextTouchListener implements View.OnTouchListener {
    private int mode = 1;
    private int offset = -1;
    private KeyboardUtil keyboardUtil;

    public EditTextTouchListener(KeyboardUtil keyboardUtil, int mode, int offset) {
        this.keyboardUtil = keyboardUtil;
        this.mode = mode;
        this.offset = offset;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The current EditText is matched by view id, so two views sharing an id are treated
            // as the same target.
            if (keyboardUtil != null && keyboardUtil.getEditText() != null
                    && v.getId() != keyboardUtil.getEditText().getId()) {
                keyboardUtil.showForEditText((EditText) v, mode, offset);
            }else if(keyboardUtil != null && keyboardUtil.getEditText() == null){
                keyboardUtil.showForEditText((EditText) v, mode, offset);
            }else if(keyboardUtil != null){
                keyboardUtil.disableSystemKeyboard((EditText) v);
            }
        }
        return false;
    }
}
