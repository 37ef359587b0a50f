/*
 * Builds and shows Android dialogs through a chained API. A create method inflates one layout,
 * binds its views to fields and makes a new Dialog with AlertDialogStyle. Setters then change
 * those views or attach click handlers and return this, and show or showWithVisibility displays
 * the result, so a create call must come before any setter. Each create call overwrites only the
 * fields its layout has, so a setter works only after a create method that binds the view it
 * touches. Each click wrapper runs the caller's listener and then dismisses the dialog, and four
 * flags record which setters ran so that applyVisibility can reveal those parts.
 */
package com.miverio.pawpawcar.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miverio.pawpawcar.R;

public class CustomDialog {
	private Context context;
	/**
	 * The default display, used to size the alert dialog to 70% of the screen width and the bottom
	 * and share dialogs to the full width.
	 */
	private Display display;
	/**
	 * Replaced by each create call; setters and show act on the latest dialog, and any method that
	 * uses it before a create call fails on null.
	 */
	private Dialog dialog;

	// 判断title和content是否有没有设置值的标识
	private boolean titleSet = false;
	private boolean contentSet = false;

	/**
	 * Set by setConfirmButton and setCancelButton; applyVisibility picks which buttons and
	 * separators to reveal from this pair. None of the four flags is ever cleared, so they carry
	 * over if one instance builds a second dialog.
	 */
	private boolean confirmSet = false;
	private boolean cancelSet = false;

	/**
	 * Root of the centred layouts; the create methods resize it to MATCH_PARENT (-1) both ways, so
	 * it fills the dialog window.
	 */
	private RelativeLayout layoutRoot;
	private LinearLayout layoutBg;
	private RelativeLayout layoutBottomBg;
	private RelativeLayout layoutWechatShare;
	private RelativeLayout layoutQiye;
	private RelativeLayout layoutPic;
	private RelativeLayout layoutMoments;
	private RelativeLayout layoutCopyUrl;
	private RecyclerView recyclerView;
	private TextView tvTitle;
	private TextView tvContent;
	private TextView tvUrl;
	private ImageView imageClose;

	private Button btnConfirm;
	private Button btnCancel;
	private Button btnFirst;
	private Button btnSecond;
	private Button btnThird;
	private ImageView ivExtraOne;
	private ImageView ivExtraTwo;
	private WebView webView;


	private ImageView ivSplitHorizontal;
	private ImageView ivLine;
	private EditText editInput;
	private LinearLayout layoutExtra;

	private RelativeLayout layoutOptionOne;
	private RelativeLayout layoutOptionTwo;
	private RelativeLayout layoutOptionThree;

	private SpannableString spannableText;
	private ClickableSpan clickableSpan;

	/**
	 * Needs a Context that provides the window service; the display is read once here and reused
	 * by each create method that sizes by width.
	 */
	public CustomDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	/**
	 * A two-button layout whose title and content are filled in at once; setConfirmButton and
	 * setCancelButton then work on its buttons.
	 */
	public CustomDialog createUnsendDialog(String title,String content) {
		View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_un_send, null);
		layoutRoot = (RelativeLayout) view.findViewById(R.id.rl_root);
		tvTitle = (TextView) view.findViewById(R.id.tv_tips_tittle);
		tvContent = (TextView) view.findViewById(R.id.tv_tips_content);
		btnCancel = (Button) view.findViewById(R.id.bt_cancle);
		btnConfirm = (Button) view.findViewById(R.id.bt_confirm);
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		layoutRoot.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
		tvTitle.setText(title);
		tvContent.setText(content);
		return this;
	}

	/**
	 * Binds the title, the content and the cancel button only; btnConfirm keeps whatever an
	 * earlier create call left in it.
	 */
	public CustomDialog createTipsDialog(String title,String content) {
		View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_tips, null);
		layoutRoot = (RelativeLayout) view.findViewById(R.id.rl_root);
		tvTitle = (TextView) view.findViewById(R.id.tv_tips_tittle);
		tvContent = (TextView) view.findViewById(R.id.tv_tips_content);
		btnCancel = (Button) view.findViewById(R.id.bt_cancle);
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		layoutRoot.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
		tvTitle.setText(title);
		tvContent.setText(content);
		return this;
	}

	/**
	 * Same fields as the unsend layout plus a URL text line.
	 */
	public CustomDialog createCopyUrlDialog(String title,String content,String url) {
		View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_copy_url, null);
		layoutRoot = (RelativeLayout) view.findViewById(R.id.rl_root);
		tvTitle = (TextView) view.findViewById(R.id.tv_tips_tittle);
		tvContent = (TextView) view.findViewById(R.id.tv_tips_content);
		tvUrl = (TextView) view.findViewById(R.id.tv_url);
		btnCancel = (Button) view.findViewById(R.id.bt_cancle);
		btnConfirm = (Button) view.findViewById(R.id.bt_confirm);
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		layoutRoot.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
		tvTitle.setText(title);
		tvContent.setText(content);
		tvUrl.setText(url);
		return this;
	}

	/**
	 * Reuses the unsend layout without setting any text, so callers fill it with setTitle and
	 * setContent.
	 */
	public CustomDialog createPersistentDialog() {
		View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_un_send, null);
		layoutRoot = (RelativeLayout) view.findViewById(R.id.rl_root);
		tvTitle = (TextView) view.findViewById(R.id.tv_tips_tittle);
		tvContent = (TextView) view.findViewById(R.id.tv_tips_content);
		btnCancel = (Button) view.findViewById(R.id.bt_cancle);
		btnConfirm = (Button) view.findViewById(R.id.bt_confirm);
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
				// Returning true consumes the back key on both press and release, so pressing back
				// never dismisses this dialog.
				if(i == KeyEvent.KEYCODE_BACK) {
					return true;
				}
				return false;
			}
		});
		layoutRoot.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
		return this;
	}

	/**
	 * Binds only the root and the confirm button.
	 */
	public CustomDialog createOneButtonDialog() {
		View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_1button, null);
		layoutRoot = (RelativeLayout) view.findViewById(R.id.rl_root);
		btnConfirm = (Button) view.findViewById(R.id.bt_confirm);
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		layoutRoot.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
		return this;
	}

	/**
	 * Every optional part starts hidden; setters record flags, and showWithVisibility is needed
	 * for applyVisibility to reveal the parts that were set. Plain show keeps the title, content
	 * and buttons GONE.
	 */
	public CustomDialog createAlertDialog() {
		View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
		layoutBg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
		tvTitle = (TextView) view.findViewById(R.id.txt_title);
		tvTitle.setVisibility(View.GONE);
		tvContent = (TextView) view.findViewById(R.id.txt_msg);
		tvContent.setVisibility(View.GONE);
		btnConfirm = (Button) view.findViewById(R.id.btn_ok);
		btnConfirm.setVisibility(View.GONE);
		btnCancel = (Button) view.findViewById(R.id.btn_cancle);
		btnCancel.setVisibility(View.GONE);
		ivSplitHorizontal = (ImageView) view.findViewById(R.id.iv_split_horizontal);
		ivSplitHorizontal.setVisibility(View.INVISIBLE);
		ivLine = (ImageView) view.findViewById(R.id.img_line);
		ivLine.setVisibility(View.GONE);
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		// The width is 70% of the display width, truncated (a 1080-pixel display gives 756); the
		// height wraps the content.
		layoutBg.setLayoutParams(new FrameLayout.LayoutParams(
				(int) (display.getWidth() * 0.7),
				ViewGroup.LayoutParams.WRAP_CONTENT));
		return this;
	}

	/**
	 * Uses the same hidden-until-set scheme as createAlertDialog, but the background spans the
	 * full display width.
	 */
	public CustomDialog createBottomDialog() {
		View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_bottom, null);
		layoutBottomBg = (RelativeLayout) view.findViewById(R.id.lLayout_bg);
		tvTitle = (TextView) view.findViewById(R.id.txt_title);
		tvTitle.setVisibility(View.GONE);
		tvContent = (TextView) view.findViewById(R.id.txt_msg);
		tvContent.setVisibility(View.GONE);
		btnConfirm = (Button) view.findViewById(R.id.btn_ok);
		btnConfirm.setVisibility(View.GONE);
		btnCancel = (Button) view.findViewById(R.id.btn_cancle);
		btnCancel.setVisibility(View.GONE);
		ivSplitHorizontal = (ImageView) view.findViewById(R.id.iv_split_horizontal);
		ivSplitHorizontal.setVisibility(View.INVISIBLE);
		ivLine = (ImageView) view.findViewById(R.id.img_line);
		ivLine.setVisibility(View.GONE);
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		layoutBottomBg.setLayoutParams(new FrameLayout.LayoutParams(
				display.getWidth(),
				ViewGroup.LayoutParams.WRAP_CONTENT));
		return this;
	}

	public CustomDialog createShareDialog() {
		View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_share, null);
		layoutBottomBg = (RelativeLayout) view.findViewById(R.id.lLayout_bg);
		layoutWechatShare = (RelativeLayout) view.findViewById(R.id.rl_wechat_share);
		layoutQiye = (RelativeLayout) view.findViewById(R.id.rl_qiye);
		layoutMoments = (RelativeLayout) view.findViewById(R.id.rl_moments);
		layoutPic = (RelativeLayout) view.findViewById(R.id.rl_pic);
		layoutCopyUrl = (RelativeLayout) view.findViewById(R.id.rl_copy_url);
		btnCancel = (Button) view.findViewById(R.id.bt_cancle);
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		// Gravity is set on the dialog's window, so the sheet sits at the bottom of the screen.
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.setContentView(view);
		layoutBottomBg.setLayoutParams(new FrameLayout.LayoutParams(
				display.getWidth(),
				ViewGroup.LayoutParams.WRAP_CONTENT));
		return this;
	}

	/**
	 * Needs createShareDialog, which binds layoutPic; GONE removes the item from the layout
	 * instead of leaving a gap.
	 */
	public CustomDialog setPicVisible(boolean isVisible) {
		layoutPic.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		return this;
	}

	/**
	 * Binds only the WeChat, moments and copy-URL items plus cancel, and forces copy-URL visible;
	 * setters for layoutPic or layoutQiye need createShareDialog instead.
	 */
	public CustomDialog createShareDialogAlt() {
		View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog_share, null);
		layoutBottomBg = (RelativeLayout) view.findViewById(R.id.lLayout_bg);
		layoutWechatShare = (RelativeLayout) view.findViewById(R.id.rl_wechat_share);
		layoutMoments = (RelativeLayout) view.findViewById(R.id.rl_moments);
		layoutCopyUrl = (RelativeLayout) view.findViewById(R.id.rl_copy_url);
		btnCancel = (Button) view.findViewById(R.id.bt_cancle);
		layoutCopyUrl.setVisibility(View.VISIBLE);
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.setContentView(view);
		layoutBottomBg.setLayoutParams(new FrameLayout.LayoutParams(
				display.getWidth(),
				ViewGroup.LayoutParams.WRAP_CONTENT));
		return this;
	}

	/**
	 * Empty text falls back to a default title. Any call marks the title as set, so
	 * applyVisibility shows it.
	 */
	public CustomDialog setTitle(String strText) {
		this.titleSet = true;
		if ("".equals(strText)) {
			tvTitle.setText("标题");
		} else {
			tvTitle.setText(strText);
		}
		return this;
	}

	/**
	 * Unlike setTitle this leaves titleSet false, so on its own it does not make applyVisibility
	 * reveal the title.
	 */
	public CustomDialog setTitleOrPlaceholder(String strText) {
		if("".equals(strText)) {
			tvTitle.setText("无字段");
		} else {
			tvTitle.setText(strText);
		}
		return this;
	}

	public CustomDialog setDefaultTitle() {
		this.titleSet = true;
		tvTitle.setText("温馨提示");
		return this;
	}

	/**
	 * A null colour keeps the current colour; a string that Color.parseColor cannot read throws
	 * IllegalArgumentException.
	 */
	public CustomDialog setTitleColor(String color) {
		if (null != color) {
			tvTitle.setTextColor(Color.parseColor(color));
		}
		return this;
	}

	/**
	 * 0 keeps the layout's size; any other value is taken in sp, which is how
	 * TextView.setTextSize(float) reads it.
	 */
	public CustomDialog setTitleSize(int size) {
		if (0 != size) {
			tvTitle.setTextSize(size);
		}
		return this;
	}

	/**
	 * Checks isShowing first, so a click after dismissal does nothing.
	 */
	public CustomDialog enableCloseButton() {
		imageClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		});
		return this;
	}

	//设置标题加粗
	public CustomDialog setTitleBold(boolean isBold) {
		// Fake bold thickens the strokes on the view's Paint instead of switching to a bold
		// typeface.
		if (isBold) {
			tvTitle.getPaint().setFakeBoldText(true);
		} else {
			tvTitle.getPaint().setFakeBoldText(false);
		}
		return this;
	}

	/**
	 * Needs a create call first, because dialog is null until then.
	 */
	public boolean isShowing(){
		return dialog.isShowing();
	}

	/**
	 * Same empty-text fallback and flag rule as setTitle, applied to the content view.
	 */
	public CustomDialog setContent(String strText) {
		this.contentSet = true;
		if ("".equals(strText)) {
			tvContent.setText("内容");
		} else {
			tvContent.setText(strText);
		}
		return this;
	}

	/**
	 * Marks the content as set, so applyVisibility reveals it along with this fixed message.
	 */
	public CustomDialog setLoginExpiredContent() {
		this.contentSet = true;

		tvContent.setText("登录过期或者在其他设备登录");

		return this;
	}

	/**
	 * A resource id of 0 or less clears the text. This setter does not set contentSet, so
	 * applyVisibility will not reveal the content on the alert layouts.
	 */
	public CustomDialog setContentRes(int strRes) {
		String strText = "";
		if (strRes > 0) {
			strText = context.getResources().getString(strRes);
		}
		tvContent.setText(strText);
		return this;
	}


	public CustomDialog setContentColor(String color) {
		if (null != color) {
			tvContent.setTextColor(Color.parseColor(color));
		}
		return this;
	}

	//设置内容加粗
	public CustomDialog setContentBold(boolean isBold) {
		if (isBold) {
			tvContent.getPaint().setFakeBoldText(true);
		} else {
			tvContent.getPaint().setFakeBoldText(false);
		}
		return this;
	}

	public CustomDialog setContentSize(int size) {
		if (0 != size) {
			tvContent.setTextSize(size);
		}
		return this;
	}

	/**
	 * Passing false also stops the back key from cancelling the dialog.
	 */
	public CustomDialog setCancelable(boolean isCancelable) {
		dialog.setCancelable(isCancelable);
		return this;
	}

	public CustomDialog setCanceledOnTouchOutside() {
		dialog.setCanceledOnTouchOutside(true);
		return this;
	}

	public CustomDialog setConfirmButton(String text, int textSize, String textColor, String bgColor,
									  final View.OnClickListener listener) {
		// Empty text falls back to a default label, and a textSize of 0 keeps the current size.
		this.confirmSet = true;
		if ("".equals(text)) {
			btnConfirm.setText("确定");
		} else {
			btnConfirm.setText(text);
		}
		if (0 != textSize) {
			btnConfirm.setTextSize(textSize);
		}
		if ("" != textColor) {
			btnConfirm.setTextColor(Color.parseColor(textColor));
		}
		if ("" != bgColor) {
			btnConfirm.setBackgroundColor(Color.parseColor(bgColor));
		}

		btnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stores the button's current text in the clicked view's tag before the listener
				// runs, so the listener can read which label was pressed; the dialog is dismissed
				// after the listener returns.
				v.setTag(btnConfirm.getText());
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	/**
	 * Each share-item setter runs the listener and then dismisses; the item field must first have
	 * been bound by a share create method.
	 */
	public CustomDialog setWechatClickListener(final View.OnClickListener listener) {
		layoutWechatShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	public CustomDialog setQiyeClickListener(final View.OnClickListener listener) {
		layoutQiye.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	public CustomDialog setPicClickListener(final View.OnClickListener listener) {
		layoutPic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	public CustomDialog setMomentsClickListener(final View.OnClickListener listener) {
		layoutMoments.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	public CustomDialog setCopyUrlClickListener(final View.OnClickListener listener) {
		layoutCopyUrl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	/**
	 * A resource id of 0 or less clears the text; otherwise the string resource is loaded.
	 */
	public CustomDialog setFirstButtonText(int textRes) {
		String strText = "";
		if (textRes > 0) {
			strText = context.getResources().getString(textRes);
		}
		btnFirst.setText(strText);
		return this;
	}

	/**
	 * Uses GONE rather than INVISIBLE, so the remaining items close up.
	 */
	public CustomDialog hideCopyUrl() {
		layoutCopyUrl.setVisibility(View.GONE);
		return this;
	}

	public CustomDialog hideQiye() {
		layoutQiye.setVisibility(View.GONE);
		return this;
	}

	public CustomDialog setCancelButton(String text, int textSize, String textColor, String bgColor,
									 final View.OnClickListener listener) {
		this.cancelSet = true;
		if ("".equals(text)) {
			btnCancel.setText("取消");
		} else {
			btnCancel.setText(text);
		}
		if (0 != textSize) {
			btnCancel.setTextSize(textSize);
		}
		if ("" != textColor) {
			btnCancel.setTextColor(Color.parseColor(textColor));
		}
		if ("" != bgColor) {
			btnCancel.setBackgroundColor(Color.parseColor(bgColor));
		}

		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tags the view with the button label, the same way the confirm handler does.
				v.setTag(btnCancel.getText());
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	/**
	 * Replaces any handler set by setCancelButton; cancelSet is left as it was, so this call does
	 * not change how applyVisibility treats the cancel button.
	 */
	public CustomDialog setCancelClickListener(final View.OnClickListener listener) {
		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	/**
	 * 创建一个点击时不做任何处理的ClickableSpan
	 */
	public CustomDialog createClickableSpan(final View.OnClickListener onClickListener){
		clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View widget) {
			}
		};
		return this;
	}

	public CustomDialog setThirdButtonListener(final View.OnClickListener listener) {
		btnThird.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	/**
	 * An index of 1 targets btnFirst; any other value, such as 0 or 3, targets btnSecond.
	 */
	public CustomDialog setButtonClickListener(final View.OnClickListener listener, int index) {
		if (1 == index) {
			btnFirst.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onClick(v);
					dialog.dismiss();
				}
			});
		} else {
			btnSecond.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onClick(v);
					dialog.dismiss();
				}
			});
		}
		return this;
	}

	/**
	 * The three option setters use the same run-then-dismiss wrapper as the share items.
	 */
	public CustomDialog setOptionOneClickListener(final View.OnClickListener listener) {
		layoutOptionOne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	public CustomDialog setOptionTwoClickListener(final View.OnClickListener listener) {
		layoutOptionTwo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	public CustomDialog setOptionThreeClickListener(final View.OnClickListener listener) {
		layoutOptionThree.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dialog.dismiss();
			}
		});
		return this;
	}

	public String getInputText() {
		return editInput.getText().toString();
	}

	/**
	 * Reveals only what setters marked. With neither title nor content set, the title gets a
	 * default text and stays GONE; each set flag makes its view VISIBLE.
	 */
	private void applyVisibility() {
		if (!this.titleSet && !this.contentSet) {
			tvTitle.setText("提示");
			tvTitle.setVisibility(View.GONE);
		}

		if (this.titleSet) {
			tvTitle.setVisibility(View.VISIBLE);
		}
		if (this.contentSet) {
			tvContent.setVisibility(View.VISIBLE);
		}

		// With no button set, the separator stays INVISIBLE and cancel gets a plain dismiss
		// handler.
		if (!this.confirmSet && !this.cancelSet) {
			ivSplitHorizontal.setVisibility(View.INVISIBLE);

			btnCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}

		// With both buttons set, both are shown together with the horizontal separator and ivLine.
		if (this.confirmSet && this.cancelSet) {
			btnCancel.setVisibility(View.VISIBLE);
			ivSplitHorizontal.setVisibility(View.VISIBLE);
			btnConfirm.setVisibility(View.VISIBLE);
			ivLine.setVisibility(View.VISIBLE);
		}

		// With only confirm set, confirm and the horizontal separator are shown and ivLine stays
		// hidden.
		if (this.confirmSet && !this.cancelSet) {
			btnConfirm.setVisibility(View.VISIBLE);
			ivSplitHorizontal.setVisibility(View.VISIBLE);
		}

		// With only cancel set, cancel and the horizontal separator are shown.
		if (!this.confirmSet && this.cancelSet) {
			btnCancel.setVisibility(View.VISIBLE);
			ivSplitHorizontal.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * applyVisibility uses ivSplitHorizontal and ivLine, which only createAlertDialog and
	 * createBottomDialog bind, so use this after one of those two.
	 */
	public void showWithVisibility() {
		applyVisibility();
		dialog.show();
	}

	/**
	 * Shows the dialog with every view left as the create method and the setters set it.
	 */
	public void show() {
		dialog.show();
	}
}
