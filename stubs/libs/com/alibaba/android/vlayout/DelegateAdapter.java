// Stand-in for vlayout 1.2.x (com.alibaba.android.vlayout.DelegateAdapter): joins several section
// adapters into one list, in the order they were added; each section keeps its own view types,
// rows and LayoutHelper spacing, and a change in a section refreshes the list.
package com.alibaba.android.vlayout;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final List<Adapter> adapters = new ArrayList<>();
    private final List<LayoutHelper> helpers = new ArrayList<>();
    /** Global view type -> {section index, the section's own view type}. */
    private final List<int[]> viewTypes = new ArrayList<>();
    /**
     * Every change in a section refreshes the whole list, where vlayout shifts the section's
     * ranges to global positions and notifies just those.
     */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    /**
     * Both arguments are ignored: sections never share view types, as if hasConsistItemType were
     * false, and the layout manager is not tied to this adapter.
     */
    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
    }

    public void addAdapter(Adapter adapter) {
        adapter.registerAdapterDataObserver(observer);
        adapters.add(adapter);
        helpers.add(adapter.onCreateLayoutHelper());
        notifyDataSetChanged();
    }

    /** {section index, position inside the section} of a global position. */
    private int[] locate(int position) {
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            if (position < count) {
                return new int[]{i, position};
            }
            position -= count;
        }
        throw new IndexOutOfBoundsException("no row at " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : adapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        int localType = adapters.get(at[0]).getItemViewType(at[1]);
        for (int i = 0; i < viewTypes.size(); i++) {
            if (viewTypes.get(i)[0] == at[0] && viewTypes.get(i)[1] == localType) {
                return i;
            }
        }
        viewTypes.add(new int[]{at[0], localType});
        return viewTypes.size() - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int[] type = viewTypes.get(viewType);
        return adapters.get(type[0]).onCreateViewHolder(parent, type[1]);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        adapters.get(at[0]).onBindViewHolder(holder, at[1]);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (parent.getAdapter() != DelegateAdapter.this || position < 0 || position >= getItemCount()) {
                    return;
                }
                int[] at = locate(position);
                LayoutHelper helper = helpers.get(at[0]);
                // Only a helper's divider height is honoured, as a top gap above each row but the
                // first; vlayout's helpers also apply margins, padding and other layout settings.
                outRect.set(0, helper != null && at[1] > 0 ? helper.mDividerHeight : 0, 0, 0);
            }
        });
    }
}
