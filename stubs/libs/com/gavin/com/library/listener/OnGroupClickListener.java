// Stand-in for StickyDecoration 1.4 (com.gavin.com.library.listener.OnGroupClickListener).
package com.gavin.com.library.listener;

public interface OnGroupClickListener {
    /** id is the clicked child view's id, or -1 for the header as a whole. */
    void onClick(int position, int id);
}
