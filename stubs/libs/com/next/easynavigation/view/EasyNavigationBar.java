// Stand-in for EasyNavigation 1.5 (com.next.easynavigation.view.EasyNavigationBar): a bottom tab
// bar over a fragment area; tapping a tab shows its fragment and swaps icons and text colours.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {

    public interface OnTabClickListener {
        /** Returning true keeps the current tab. */
        boolean onTabSelectEvent(View view, int position);

        boolean onTabReSelectEvent(View view, int position);
    }

    private String[] titleItems = new String[0];
    private int[] normalIconItems = new int[0];
    private int[] selectIconItems = new int[0];
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int tabTextSize = 12;
    private int tabTextTop = 2;
    private int normalTextColor = Color.GRAY;
    private int selectTextColor = Color.BLACK;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
    private int navigationBackground = Color.WHITE;
    private int navigationHeight = 60;
    private OnTabClickListener onTabClickListener;
    private boolean smoothScroll;
    private boolean canScroll;
    /**
     * Stored but never read: build lays out only plain tabs, unlike EasyNavigationBar, whose mode
     * can add a centre button.
     */
    private int mode;
    private int hintPointLeft;
    private int hintPointTop;
    private int hintPointSize = 6;
    /**
     * The msgPoint settings are kept but never drawn, so no message-count bubble ever appears,
     * unlike the library's message points.
     */
    private int msgPointLeft;
    private int msgPointTop;
    private int msgPointTextSize = 9;
    private int msgPointSize = 18;

    private final FrameLayout content;
    private final LinearLayout tabBar;
    private final List<View> tabs = new ArrayList<>();
    private final List<View> hintPoints = new ArrayList<>();
    private int currentPosition = -1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        content.setId(View.generateViewId());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar tabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
        return this;
    }

    public EasyNavigationBar tabTextTop(int tabTextTop) {
        this.tabTextTop = tabTextTop;
        return this;
    }

    public EasyNavigationBar normalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return this;
    }

    public EasyNavigationBar selectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
        return this;
    }

    public EasyNavigationBar scaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public EasyNavigationBar navigationBackground(int navigationBackground) {
        this.navigationBackground = navigationBackground;
        return this;
    }

    public EasyNavigationBar setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
        return this;
    }

    /** Kept for the caller; tabs switch without a pager, so there is nothing to scroll. */
    public EasyNavigationBar smoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
        return this;
    }

    /** Kept for the caller; the fragment area never scrolls between tabs. */
    public EasyNavigationBar canScroll(boolean canScroll) {
        this.canScroll = canScroll;
        return this;
    }

    public EasyNavigationBar mode(int mode) {
        this.mode = mode;
        return this;
    }

    public EasyNavigationBar navigationHeight(int navigationHeight) {
        this.navigationHeight = navigationHeight;
        return this;
    }

    public EasyNavigationBar hintPointLeft(int hintPointLeft) {
        this.hintPointLeft = hintPointLeft;
        return this;
    }

    public EasyNavigationBar hintPointTop(int hintPointTop) {
        this.hintPointTop = hintPointTop;
        return this;
    }

    public EasyNavigationBar hintPointSize(int hintPointSize) {
        this.hintPointSize = hintPointSize;
        return this;
    }

    public EasyNavigationBar msgPointLeft(int msgPointLeft) {
        this.msgPointLeft = msgPointLeft;
        return this;
    }

    public EasyNavigationBar msgPointTop(int msgPointTop) {
        this.msgPointTop = msgPointTop;
        return this;
    }

    public EasyNavigationBar msgPointTextSize(int msgPointTextSize) {
        this.msgPointTextSize = msgPointTextSize;
        return this;
    }

    public EasyNavigationBar msgPointSize(int msgPointSize) {
        this.msgPointSize = msgPointSize;
        return this;
    }

    /** Builds one tab per title and shows the first fragment. */
    public EasyNavigationBar build() {
        tabBar.removeAllViews();
        tabs.clear();
        hintPoints.clear();
        tabBar.setBackgroundColor(navigationBackground);
        tabBar.getLayoutParams().height = dp(navigationHeight);
        for (int i = 0; i < titleItems.length; i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            icon.setScaleType(scaleType);
            item.addView(icon, new LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setText(titleItems[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
            LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = dp(tabTextTop);
            item.addView(title, titleParams);
            tab.addView(item, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            View hint = new View(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            hint.setBackground(dot);
            hint.setVisibility(GONE);
            FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(dp(hintPointSize), dp(hintPointSize),
                    Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            hintParams.leftMargin = dp(12 + hintPointLeft);
            hintParams.topMargin = Math.max(0, dp(6 + hintPointTop));
            tab.addView(hint, hintParams);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position, smoothScroll, true);
                }
            });
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
            hintPoints.add(hint);
        }
        // Every fragment is added to the one content area and hidden, and switching tabs shows and
        // hides them, whereas EasyNavigationBar pages its fragments with a ViewPager.
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragmentList) {
                if (!fragment.isAdded()) {
                    transaction.add(content.getId(), fragment);
                }
                transaction.hide(fragment);
            }
            transaction.commitAllowingStateLoss();
        }
        currentPosition = -1;
        selectTab(0, false, false);
        return this;
    }

    /** Shows the tab's fragment; with showListener the OnTabClickListener may veto the switch. */
    public void selectTab(int position, boolean smoothScroll, boolean showListener) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        if (showListener && onTabClickListener != null) {
            boolean keep = position == currentPosition
                    ? onTabClickListener.onTabReSelectEvent(tabs.get(position), position)
                    : onTabClickListener.onTabSelectEvent(tabs.get(position), position);
            if (keep) {
                return;
            }
        }
        if (position == currentPosition) {
            return;
        }
        if (fragmentManager != null && position < fragmentList.size()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (currentPosition >= 0 && currentPosition < fragmentList.size()) {
                transaction.hide(fragmentList.get(currentPosition));
            }
            transaction.show(fragmentList.get(position));
            transaction.commitAllowingStateLoss();
        }
        currentPosition = position;
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout item = (LinearLayout) ((FrameLayout) tabs.get(i)).getChildAt(0);
            boolean selected = i == position;
            int[] icons = selected ? selectIconItems : normalIconItems;
            if (i < icons.length) {
                ((ImageView) item.getChildAt(0)).setImageResource(icons[i]);
            }
            ((TextView) item.getChildAt(1)).setTextColor(selected ? selectTextColor : normalTextColor);
        }
    }

    /** Shows or hides the small red dot on a tab. */
    public void setHintPoint(int position, boolean isShow) {
        if (position >= 0 && position < hintPoints.size()) {
            hintPoints.get(position).setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
