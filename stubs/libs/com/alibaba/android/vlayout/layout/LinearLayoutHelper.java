// Stand-in for vlayout 1.2.x (com.alibaba.android.vlayout.layout.LinearLayoutHelper): a section
// whose rows stack vertically, optionally with space between them.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {

    public void setDividerHeight(int dividerHeight) {
        mDividerHeight = Math.max(0, dividerHeight);
    }
}
