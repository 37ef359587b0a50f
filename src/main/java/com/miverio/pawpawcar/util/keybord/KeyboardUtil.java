/*
 * Drives an in-app keyboard that takes the place of the system one for chosen EditTexts.
 * showForEditText suppresses the system keyboard and records the mode; revealKeyboard then shows
 * the panel, loads the XML keyboard for that mode and notifies the state listener. Key presses
 * reach keyActionListener, which edits the target text under the maxLength cap and switches
 * between the symbol, letter and last-letter keyboards as the length changes. The mode and the
 * Keyboard objects are static, so every instance shares them and PpKeyBoardView reads them while
 * drawing. hideKeyboard undoes the show steps and clears the target.
 */
package com.miverio.pawpawcar.util.keybord;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.miverio.pawpawcar.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 键盘管理辅助类,控制键盘的显示，隐藏
 */
public class KeyboardUtil {

    /**
     * 键盘各种样式
     */
    public static final int MODE_ABC = 6;
    public static final int MODE_SYMBOL = 7;
    public static final int MODE_ABC_LAST = 8;

    public static final int MAX_LENGTH_NORMAL = 7;
    public static final int MAX_LENGTH_LONG = 8;

    /**
     * 键盘是否显示、是否显示大写键盘
     */
    public boolean keyboardShown = false;
    /**
     * True while abcKeyboard's letter labels and codes are upper case. toggleCase flips it, and
     * several mode switches in onKey reset it to false because the letter keyboard is rebuilt from
     * XML in its original case.
     */
    public boolean isShifted = false;
    /**
     * Static so PpKeyBoardView can tell which layout is showing by comparing with these instances.
     * Each one is replaced by a fresh Keyboard whenever its mode is loaded.
     */
    public static Keyboard abcKeyboard, symbolKeyboard;
    public static Keyboard abcLastKeyboard;
    public static Keyboard currentKeyboard;//当前使用键盘
    /**
     * Shared by every instance. showForEditText sets it before each reveal, and onKey reads it to
     * decide whether a key replaces the first character or is inserted.
     */
    private static int currentMode = MODE_SYMBOL;//记录当前使用键盘类型
    private static final float PADDING_RATIO = 0.0407f;

    private Context context;
    private PpKeyBoardView keyboardView;
    private View hostView;
    /**
     * Refers to the same view as inputLayout, assigned in inflateInputView. hideKeyboardView hides
     * the panel through this reference.
     */
    private View inputContainer;//一键式输入框整容器
    private View inputLayout;
    private ImageView closeButton;
    private TextView titleView;
    private KeyboardUtil self;
    private EditText targetEditText;
    private int screenWidth; // 屏幕宽度
    private Activity activity;
    private Handler delayHandler;

    // 一键式输入框（键盘）状态监听
    OnKeyboardStateListener stateListener;

    // 一键式输入框备选码点击监听
    OnKeyboardActionListener actionListener;


    private int initialMode;
    /**
     * Length cap enforced by onKey: 7 or 8 from setInitialMode, and raised to 8 while the text
     * starts with "WJ".
     */
    int maxLength = 7;

    /**
     * Mode 0 gives a cap of 7 characters and any other value gives 8. onKey calls this again after
     * each insert to undo the 8-character cap used for the "WJ" prefix.
     */
    public void setInitialMode(int initialMode) {
        this.initialMode = initialMode;
        if (initialMode == 0) {
            maxLength = 7;
        } else {
            maxLength = 8;
        }
    }

    private void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Read by PpKeyBoardView.onDraw to decide which key styling to paint.
     */
    public static Keyboard getCurrentKeyboard() {
        return KeyboardUtil.currentKeyboard;
    }

    /**
     * Values passed to OnKeyboardStateListener: STATE_SHOW comes from revealKeyboard and
     * STATE_HIDE from hideKeyboard.
     */
    public static final int STATE_SHOW = 1;
    public static final int STATE_HIDE = 2;


    private Handler messageHandler;
    private View rootView;

    private KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void swipeUp() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void onText(CharSequence text) {
            // Rebuilds the whole text with the characters inserted at the selection start, then
            // puts the cursor one place past that start. For example, "AB" with the cursor at 1
            // and text "X" becomes "AXB" with the cursor at 2.
            if (targetEditText != null) {
                Editable editable = targetEditText.getText();
                int start = targetEditText.getSelectionStart();
                int end = targetEditText.getSelectionEnd();
                String s = editable.subSequence(0, start) + text.toString() + editable.subSequence(start, editable.length());
                targetEditText.setText(s);
                Selection.setSelection(targetEditText.getText(), start + 1);
            }
        }

        @Override
        public void onRelease(int primaryCode) {
            // Code -1 is Keyboard.KEYCODE_SHIFT; the preview popup comes back once that key is
            // released.
            if (primaryCode == -1) {
                keyboardView.setPreviewEnabled(true);
            }
        }

        @Override
        public void onPress(int primaryCode) {
            // The keys for delete, shift, codes 123123, 456456 and 789789, and space (32) show no
            // preview popup; every other key does.
            if (primaryCode == Keyboard.KEYCODE_DELETE || primaryCode == -1
                    || primaryCode == 123123 || primaryCode == 456456 || primaryCode == 789789 || primaryCode == 32) {
                keyboardView.setPreviewEnabled(false);
            } else {
                keyboardView.setPreviewEnabled(true);
            }
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // 输入键盘值
            Editable editable = targetEditText.getText();
            // Deletions and insertions below are made relative to this cursor position.
            int start = targetEditText.getSelectionStart();
            // 如果是取消
            if (primaryCode == Keyboard.KEYCODE_CANCEL) {
                // The EditText is kept here because hideKeyboard sets targetEditText to null, and
                // the action listener must still receive it.
                EditText edited = targetEditText;
                hideKeyboard();
                if (actionListener != null) {
                    actionListener.onAction(primaryCode, edited);
                }
            } else if (primaryCode == Keyboard.KEYCODE_DELETE) {// 回退
                if (editable != null && editable.length() > 0) {
                    if (start > 0) {
                        // Removes the character before the cursor. At cursor 0 nothing is deleted,
                        // but the mode checks below still run.
                        editable.delete(start - 1, start);
                    }
                    // When the length has just fallen to maxLength - 2 (for example 5 with a cap
                    // of 7), the keyboard goes back from the last-letter layout to the normal
                    // letter layout.
                    if (editable.toString().length() == (maxLength - 2)) {
                        isShifted = false;
                        showForEditText(targetEditText, KeyboardUtil.MODE_ABC, -1);
                    }
                    // A cursor at 1 means the first character was just removed, so the symbol
                    // keyboard returns. This check runs last, so its switch wins when both fire.
                    if (start == 1) {
                        isShifted = false;
                        showForEditText(targetEditText, KeyboardUtil.MODE_SYMBOL, -1);
                    }
                }
            } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
                // Flips case on abcKeyboard's keys, then sets that keyboard again so the view
                // picks up the changed labels.
                toggleCase();
                keyboardView.setKeyboard(abcKeyboard);
            } else if (primaryCode == -4) {
                if (keyboardView.getRightType() == 4) {
                    EditText edited = targetEditText;
                    hideKeyboard();
                    if (actionListener != null) {
                        actionListener.onAction(keyboardView.getRightType(), edited);
                    }
                } else if (keyboardView.getRightType() == 5) {
                    if (actionListener != null) {
                        actionListener.onAction(keyboardView.getRightType(), targetEditText);
                    }
                }
            } else if (primaryCode == 0) {

            } else if (primaryCode == 456456) {
                isShifted = false;
                // Uses the last-letter layout once only one slot is left, for example 6 characters
                // typed under a cap of 7.
                if (editable.toString().length() >= maxLength - 1) {
                    showForEditText(targetEditText, KeyboardUtil.MODE_ABC_LAST, -1);
                } else {
                    showForEditText(targetEditText, KeyboardUtil.MODE_ABC, -1);
                }
            } else if (primaryCode == 789789) {
                isShifted = false;
                showForEditText(targetEditText, KeyboardUtil.MODE_SYMBOL, -1);
            } else {
                // In symbol mode with the cursor past the start, a key overwrites the first
                // character instead of inserting. The first slot therefore always holds one
                // symbol, or the two-character prefix.
                if (start > 0 && currentMode == MODE_SYMBOL) {
                    // The -1110 key writes the characters with codes 87 and 74 over the first
                    // slot, unless the text already starts with "WJ".
                    if (primaryCode == -1110) {
                        if (!targetEditText.getText().toString().startsWith("WJ")) {
                            editable.replace(0, 1, Character.toString((char) 87));
                            editable.insert(1, Character.toString((char) 74));
                        }
                    } else {
                        // When the text starts with "WJ", the typed key replaces the first
                        // character and the second is deleted. The two-character prefix is thus
                        // swapped for one character.
                        if (targetEditText.getText().toString().startsWith("WJ")) {
                            editable.replace(0, 1, Character.toString((char) primaryCode));
                            editable.delete(1, 2);
                        } else {
                            editable.replace(0, 1, Character.toString((char) primaryCode));
                        }
                    }
                } else {
                    // Otherwise the key is inserted at the cursor, but only while the text is
                    // under the cap; keys are ignored once the length reaches maxLength.
                    if (editable.toString().length() < maxLength) {
                        if (primaryCode == -1110) {
                            editable.insert(0, Character.toString((char) 87));
                            editable.insert(1, Character.toString((char) 74));
                        } else {
                            editable.insert(start, Character.toString((char) primaryCode));
                        }
                        // Reaching maxLength - 1 characters (6 with a cap of 7) switches to the
                        // last-letter keyboard for the final slot.
                        if (editable.toString().length() == maxLength - 1) {
                            showForEditText(targetEditText, KeyboardUtil.MODE_ABC_LAST, -1);
                        }
                        // matches() must cover the whole text, so this fires only when the text is
                        // exactly one character in U+4E00 to U+9FA5, or exactly "WJ". In either
                        // case the first slot is done and the letter keyboard follows.
                        if (targetEditText.getText().toString().matches("[\\u4e00-\\u9fa5]")//中文输入
                                || targetEditText.getText().toString().equals("WJ")) {//手动输入WJ
                            showForEditText(targetEditText, KeyboardUtil.MODE_ABC, -1);
                        }
                        // The "WJ" prefix uses two characters, so the cap rises to 8. Otherwise
                        // setInitialMode restores the cap for the initial mode.
                        if (targetEditText.getText().toString().startsWith("WJ")) {
                            setMaxLength(8);
                        } else {
                            setInitialMode(initialMode);
                        }
                    }
                }
            }
        }
    };
    private int pendingOffset = 0;

    /**
     * The Context is cast, so it must be an Activity. The panel is added to viewGroup hidden, and
     * viewGroup becomes the root whose layout passes scrollAfterLayout waits for.
     */
    public KeyboardUtil(Context ctx, RelativeLayout viewGroup, ScrollView view) {
        this.context = ctx;
        activity = (Activity) context;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        inflateInputView(viewGroup);
        bindScrollView(viewGroup, view);

        this.self = this;

    }

    /**
     * hostView is assigned only after the other constructor has run. That is enough, because only
     * bindKeyboardView reads it, and that runs on every show.
     */
    public KeyboardUtil(View root, Context ctx, RelativeLayout viewGroup, ScrollView view) {
        this(ctx, viewGroup, view);
        hostView = root;
    }

    // 一键式输入框备选码点击监听
    public void setActionListener(OnKeyboardActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * 隐藏的键盘容器及键盘布局
     *
     * @param viewGroup
     */
    private void inflateInputView(RelativeLayout viewGroup) {
        // Inflated without a parent and kept GONE until revealKeyboard makes it visible.
        inputLayout = LayoutInflater.from(context).inflate(R.layout.input, null);
        inputLayout.setVisibility(View.GONE);
        inputLayout.setBackgroundColor(activity.getResources().getColor(R.color.product_list_bac));
        setupLayoutSizes((LinearLayout) inputLayout);
        inputContainer = inputLayout;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the panel to the bottom of the RelativeLayout. These params replace any that
        // setupLayoutSizes set on the root.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        inputLayout.setLayoutParams(params);

        viewGroup.addView(inputLayout);

        if (inputLayout != null && inputLayout.getVisibility() == View.VISIBLE) {
            Log.d("KeyboardUtil", "visible");
        }

    }

    /**
     * 初始化键盘外层的尺寸
     *
     * @param inputLayout
     */
    public void setupLayoutSizes(LinearLayout inputLayout) {

        // Sizes come from the screen height: the panel is height × KEYBOARD_HEIGHT_RATIO (1920 px
        // gives 1326 px) and the top bar is height × KEYBOARD_TOP_RATIO (1920 px gives 101 px).
        // This method also wires the close button to hideKeyboard.
        LinearLayout.LayoutParams keyboardContainerParams = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
        RelativeLayout keyboardViewTopRl = (RelativeLayout) inputLayout.findViewById(R.id.keyboard_view_top_rl);
        closeButton = (ImageView) inputLayout.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new CloseClickListener());

        // Without existing params the panel gets wrap_content height; only existing LinearLayout
        // params receive the computed height.
        if (keyboardContainerParams == null) {
            int keyboardContainerHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * KeyboardSizes.KEYBOARD_HEIGHT_RATIO);
            inputLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            keyboardContainerParams.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * KeyboardSizes.KEYBOARD_HEIGHT_RATIO);
        }

        LinearLayout.LayoutParams keyboardViewTopParams = (LinearLayout.LayoutParams) keyboardViewTopRl.getLayoutParams();
        if (keyboardViewTopParams == null) {
            int keyboardContainerTopHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * KeyboardSizes.KEYBOARD_TOP_RATIO);
            keyboardViewTopRl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, keyboardContainerTopHeight));
        } else {
            keyboardViewTopParams.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * KeyboardSizes.KEYBOARD_TOP_RATIO);
        }
    }

    /**
     * Margins are applied only for RelativeLayout or LinearLayout params; any other params type is
     * left unchanged.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relLp = (RelativeLayout.LayoutParams) view.getLayoutParams();
            relLp.setMargins(left, top, right, bottom);
        } else if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp.setMargins(left, top, right, bottom);
        }
    }

    class CloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            hideKeyboard();
        }

    }

    /**
     * 禁止系统键盘弹起
     *
     * @param edit
     */
    public boolean disableSystemKeyboard(EditText edit) {

        // The target is set here as well, so keys reach this EditText even while showForEditText
        // delays the reveal.
        this.targetEditText = edit;

        // 屏蔽全局输入法
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        boolean isOpen = false;
        // isOpen is true only when a system keyboard was hidden here, and showForEditText then
        // waits 400 ms before revealing the custom one.
        if (imm.isActive()) {
            isOpen = imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        }

        String methodName = null;

        int currentVersion = android.os.Build.VERSION.SDK_INT;

        // Turns off the system keyboard on focus through reflection, using the method name for SDK
        // 16+ or for SDK 14 to 15. Below 14, or when the method is missing, the input type is set
        // to TYPE_NULL instead.
        if (currentVersion >= 16) {
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= 14) {
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            edit.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod(methodName, Boolean.TYPE);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(edit, false);
            } catch (NoSuchMethodException nsme) {
                edit.setInputType(InputType.TYPE_NULL);
                nsme.printStackTrace();
            } catch (IllegalAccessException ie) {
                ie.printStackTrace();
            } catch (IllegalArgumentException iae) {
                iae.printStackTrace();
            } catch (InvocationTargetException ite) {
                ite.printStackTrace();
            }
        }
        return isOpen;
    }

    /**
     * Hides the system keyboard through the panel's window token rather than through an
     * EditText's.
     */
    public void hideSystemKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputLayout.getWindowToken(), 0);
    }

    /**
     * 关闭键盘
     */
    public void dismiss() {
        hideSystemKeyboard();
        hideKeyboard();
    }

    /**
     * 键盘状态是否为显示
     *
     * @return
     */
    public boolean isKeyboardShown() {
        return keyboardShown;
    }

    /**
     * 获取目前正在操作输入的文本框
     *
     * @return
     */
    public EditText getEditText() {
        return targetEditText;
    }

    /**
     * 绑定ScrollView
     *
     * @param rootView
     * @param hostView
     */
    @SuppressLint("HandlerLeak")
    private void bindScrollView(View rootView, final ScrollView hostView) {
        // rootView is the RelativeLayout from the constructor. The handler filters queued messages
        // by the current EditText's id.
        this.rootView = rootView;
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                //只监听当前的EditText
                if (targetEditText != null && msg.what == targetEditText.getId()) {
                }
            }
        };
    }

    /**
     * 滚动ScrollView至指定的EditText输入位置
     *
     * @param editText
     * @param offset
     */
    private void scrollAfterLayout(final EditText editText, int offset) {
        // Registers a one-shot global layout listener. On the next layout pass it posts a message
        // tagged with the EditText's id 500 ms later, then removes itself, so each call queues one
        // message.
        this.pendingOffset = offset;

        // 监听输入框所在的整个界面（跟随输入框一起切换）
        // 软键盘的弹出而引起的Global变化也会被监听到
        ViewTreeObserver observer = rootView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Message message = new Message();
                message.what = editText.getId();
                //延时500ms发送
                messageHandler.sendMessageDelayed(message, 500);
                rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * 键盘关闭后不再按输入框位置滚动
     */
    public void restoreScroll() {
        // revealKeyboard scrolls only when pendingOffset >= 0, so -1 turns scrolling off until
        // showForEditText stores a new offset.
        pendingOffset = -1;
    }

    /**
     * 为EditText设置触摸监听，抬起时关闭一键式键盘
     *
     * @param editText
     */
    public void attachToEditTexts(EditText... editText) {
        // Meant for EditTexts that use the system keyboard. On finger lift the custom keyboard is
        // hidden at once and again 300 ms later, and false is returned so the EditText still takes
        // focus and places its cursor.
        for (EditText et : editText) {
            et.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideKeyboard();
                            }
                        }, 300);
                        // Set before hideKeyboard so that the STATE_HIDE callback receives the
                        // touched EditText; hideKeyboard then clears it.
                        targetEditText = (EditText) view;
                        hideKeyboard();
                    }
                    return false;
                }
            });
        }
    }

    /**
     * 大小写切换
     */
    private void toggleCase() {
        // Letter keys change case in both label and code. 32 is the ASCII gap between cases, so
        // 'a' (97) becomes 'A' (65). Only abcKeyboard changes, and reloading MODE_ABC rebuilds it
        // from XML.
        List<Keyboard.Key> mKeyList = abcKeyboard.getKeys();
        if (isShifted) {
            isShifted = false;
            for (Keyboard.Key key : mKeyList) {
                if (key.label != null && isLetter(key.label.toString())) {
                    key.label = key.label.toString().toLowerCase();
                    key.codes[0] += 32;
                }
            }
        } else {
            isShifted = true;
            for (Keyboard.Key key : mKeyList) {
                if (key.label != null && isLetter(key.label.toString())) {
                    key.label = key.label.toString().toUpperCase();
                    key.codes[0] -= 32;
                }
            }
        }
    }

    /**
     * 显示键盘
     */
    public void showKeyboard() {
        // loadKeyboardForMode must run before the view is shown, because it assigns keyboardView.
        // If currentMode is none of the three modes, nothing is bound.
        if (keyboardView != null) {
            keyboardView.setVisibility(View.GONE);
        }

        // 初始化键盘
        loadKeyboardForMode();
        // 标记键盘为显示状态
        keyboardShown = true;
        // 显示键盘
        keyboardView.setVisibility(View.VISIBLE);

    }

    /**
     * 绑定一键式键盘视图
     *
     * @param viewId
     */
    private void bindKeyboardView(int viewId) {
        // Looks up the view under hostView when one was given, otherwise in the Activity. The
        // listeners are set again on every show.
        activity = (Activity) context;
        if (hostView != null) {
            keyboardView = (PpKeyBoardView) hostView.findViewById(viewId);
        } else {
            keyboardView = (PpKeyBoardView) activity.findViewById(viewId);
        }
        keyboardView.setEnabled(true);
        // 监听键盘的动作（比如输入改变等），并拦截滑动事件
        keyboardView.setOnKeyboardActionListener(keyActionListener);
        keyboardView.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Move events are consumed so drags across the keys are swallowed, while
                        // down and up still reach KeyboardView for key presses.
                        if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            return true;
                        } else {
                            return false;
                        }

                    }
                }
        );

    }

    /**
     * Indexes the shown keyboard's key list; an out-of-range pos throws IndexOutOfBoundsException.
     */
    private Keyboard.Key getKeyAt(int pos) {
        return keyboardView.getKeyboard().getKeys().get(pos);
    }

    private void loadKeyboardForMode() {
        // All three modes share one view and differ only in their XML layout. A new Keyboard is
        // built each time, so changes to keys such as case are lost on reload.
        if (currentMode == MODE_ABC) {
            bindKeyboardView(R.id.keyboard_view_abc_sym);
            keyboardView.setPreviewEnabled(true);
            abcKeyboard = new Keyboard(context, R.xml.symbols_abc);
            applyKeyboard(abcKeyboard);
        } else if (currentMode == MODE_SYMBOL) {
            bindKeyboardView(R.id.keyboard_view_abc_sym);
            keyboardView.setPreviewEnabled(true);
            symbolKeyboard = new Keyboard(context, R.xml.symbols_symbol);
            applyKeyboard(symbolKeyboard);
        } else if (currentMode == MODE_ABC_LAST) {
            bindKeyboardView(R.id.keyboard_view_abc_sym);
            keyboardView.setPreviewEnabled(true);
            abcLastKeyboard = new Keyboard(context, R.xml.symbols_abc_last);
            applyKeyboard(abcLastKeyboard);
        }


    }


    /**
     * 将定义的键盘应用到键盘上
     *
     * @param newKeyboard
     */
    private void applyKeyboard(Keyboard newKeyboard) {
        // Published before setKeyboard because PpKeyBoardView.onDraw reads this static to pick the
        // key styling.
        KeyboardUtil.currentKeyboard = newKeyboard;
        keyboardView.setKeyboard(newKeyboard);
    }

    /**
     * 关闭键盘
     */
    public void hideKeyboard() {
        // Does nothing unless the keyboard is shown, so repeated calls, such as the two from
        // attachToEditTexts, have no further effect. The listener hears of the change before
        // targetEditText is cleared.
        if (isKeyboardShown()) {
            // 隐藏（kick out）一键式键盘级容器
            if (inputLayout != null) {
                inputLayout.setVisibility(View.GONE);
            }

            // 调用键盘状态机
            if (stateListener != null) {
                stateListener.onStateChanged(STATE_HIDE, targetEditText);
            }
            keyboardShown = false;
            hideKeyboardView();
            targetEditText = null;
        }
    }

    /**
     * 辅助方法：显示一键式键盘容器和弹出动画
     *
     * @param ownerEdit
     */
    public void showForEditText(EditText ownerEdit, int keyViewMode, int offset) {
        // Returns early when this EditText already has the keyboard open in the requested mode, so
        // repeated taps do not rebuild the keyboard.
        if (ownerEdit.equals(targetEditText) && isKeyboardShown() && currentMode == keyViewMode) return;

        boolean isOpen = disableSystemKeyboard(ownerEdit);

        // Mode and offset are stored now, because the reveal, which may be delayed, reads them
        // when it runs.
        KeyboardUtil.currentMode = keyViewMode;
        this.pendingOffset = offset;

        if (inputLayout != null && inputLayout.getVisibility() == View.VISIBLE) {
            Log.d("KeyboardUtil", "visible");
        }

        // If the system keyboard had to be hidden, the reveal waits 400 ms; otherwise it happens
        // at once.
        if (isOpen) {
            delayHandler = new Handler();
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    revealKeyboard(ownerEdit);
                }
            }, 400);
        } else {
            revealKeyboard(ownerEdit);
        }
    }

    private void revealKeyboard(EditText ownerEdit) {
        // The steps run in this order: panel visible, keyboard loaded and shown, listener
        // notified, scrolling scheduled. onKey's own mode switches pass offset -1, so they never
        // schedule scrolling.
        targetEditText = ownerEdit;
        // 显示一键式键盘键容器
        if (inputLayout != null) {
            inputLayout.setVisibility(View.VISIBLE);
        }
        // 显示一键式键盘
        showKeyboard();

        // 调用键盘状态机
        if (stateListener != null) {
            stateListener.onStateChanged(STATE_SHOW, ownerEdit);
        }
        // 按情况移动
        if (pendingOffset >= 0) {
            scrollAfterLayout(ownerEdit, pendingOffset);
        }
    }


    public void setStateListener(OnKeyboardStateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboardView() {
        // The keyboard view becomes INVISIBLE inside the panel, while the panel itself becomes
        // GONE.
        keyboardShown = false;

        if (keyboardView != null && keyboardView.getVisibility() == View.VISIBLE) {
            keyboardView.setVisibility(View.INVISIBLE);
        }

        if (inputContainer != null) {
            inputContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是否是字母
     *
     * @param str
     * @return
     */
    private boolean isLetter(String str) {
        // A one-letter label matches when it is a to z in either case; a longer label matches only
        // if it is a run of letters inside this string.
        String wordStr = "abcdefghijklmnopqrstuvwxyz";
        return wordStr.indexOf(str.toLowerCase()) > -1;
    }

    // 一键式键盘状态机监听器
    public interface OnKeyboardStateListener {
        /**
         * state is STATE_SHOW or STATE_HIDE; target is the EditText that gains or loses the
         * keyboard.
         */
        void onStateChanged(int state, EditText target);
    }

    // 备选码点击时回调
    public interface OnKeyboardActionListener {
        /**
         * primaryCode is the key code, or the view's rightType (4 or 5) for the done key; target
         * is the EditText being edited.
         */
        void onAction(int primaryCode, EditText target);
    }

}
