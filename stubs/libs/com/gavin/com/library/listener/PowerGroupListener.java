// Stand-in for StickyDecoration 1.4 (com.gavin.com.library.listener.PowerGroupListener): names the
// group of a list position and makes the view drawn as that group's header.
package com.gavin.com.library.listener;

import android.view.View;

public interface PowerGroupListener {

    String getGroupName(int position);

    View getGroupView(int position);
}
