// Stand-in for vlayout 1.2.x (com.alibaba.android.vlayout.LayoutHelper): how one section of a
// DelegateAdapter list is laid out.
package com.alibaba.android.vlayout;

/**
 * Holds only a divider height, unlike vlayout's.
 */
public abstract class LayoutHelper {

    /** Space in pixels between two rows of the section. */
    protected int mDividerHeight;
}
