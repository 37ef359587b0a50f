/*
 * List adapter base that inflates one layout per item type, stores a ViewHolder as each row's tag
 * and calls bindView with the type, position, item and holder. Rows handed back as convertView are
 * reused, and isReused tells bindView whether the holder is fresh. ViewHolder caches findViewById
 * results per id in a SparseArray, so repeated lookups in reused rows skip the view tree search.
 */
package com.miverio.pawpawcar.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseAdapter的基类
 */
public abstract class ViewHolderAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> items = new ArrayList<>();
    LayoutInflater inflater;

    public ViewHolderAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    /**
     * 设置Item集合的方法
     *
     */
    public final void setItems(List<T> items) {
        // Replaces the list reference without notifying the view; items must not be null, since
        // getCount reads its size.
        this.items = items;
    }
    /**
     * 获取Item集合的方法
     *
     */
    public final List<T> getItems() {
        return items;
    }

    /**
     * Item的数目
     *
     */
    @Override
    public final int getCount() {
        return items.size();
    }
    /**
     * 获取指定位置的Item
     *
     */
    @Override
    public T getItem(int position) {
        return items.get(position);
    }
    /**
     * 获取Item的位置
     *
     *
     */
    @Override
    public final long getItemId(int position) {
        // The id is just the position, so ids change when items move.
        return position;
    }
    /**
     * 返回不同的布局
     *
     * @param type Item 的类型
     */
    public abstract int getLayoutId(int type);
    /**
     * 绑定数据的方法
     *
     * @param type       Item的类型
     * @param pos        Item的位置
     * @param item       Item对象
     * @param viewHolder Item对象的ViewHolder
     * @param isReused   是否为复用的视图
     */
    public abstract void bindView(int type, int pos, T item, ViewHolder viewHolder, boolean isReused);
    /**
     * 获取Item的类型
     */
    @Override
    public abstract int getItemViewType(int position);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //获取类型
        int type = getItemViewType(position);
        ViewHolder viewHolder = null;
        boolean isReused = false;
        // A fresh row gets its layout from getLayoutId(type) and a new holder kept as the view's
        // tag for later reuse.
        if (convertView == null) {
            // Inflated with no parent, so the row is not attached here; the list attaches it.
            convertView = inflater.inflate(getLayoutId(type), null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A reused row brings back its holder and its cached views, and isReused lets bindView
            // skip one-time setup.
            viewHolder = (ViewHolder) convertView.getTag();
            isReused = true;
        }
        //绑定view
        bindView(type, position, items.get(position), viewHolder, isReused);
        return convertView;
    }
    /**
     * ViewHolder 类
     */
    public static class ViewHolder {
        SparseArray<View> views = new SparseArray<View>();
        View itemView;
        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
        public View getItemView() {
            return itemView;
        }
        public <T extends View> T findView(int viewId) {
            View view = views.get(viewId);
            // An id missing from the cache is looked up in the row; if the row lacks it, null is
            // stored and the search is repeated on the next call.
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            // Unchecked cast; a caller expecting the wrong view type gets a ClassCastException
            // where the result is assigned.
            return (T) view;
        }

        /**
         * clazz only fixes the return type for the caller; it is not checked against the found
         * view.
         */
        public <T extends View> T findView(int viewId, Class<T> clazz) {
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }
    }
}
