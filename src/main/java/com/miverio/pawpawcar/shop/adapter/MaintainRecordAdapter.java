/*
 * Renders a ListView of maintenance records from the list passed to the constructor. Each row
 * shows the settlement date, the mileage with a kilometre suffix, and whether the record is from
 * this shop or another 4S shop. It then rebuilds two nested LinearLayouts, with one
 * item_record_child view per material and one per service project. Rows are recycled through a
 * view holder stored as the row's tag, so every bind clears and refills both containers.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.bean.AccessoriesBean;

import java.util.List;

public class MaintainRecordAdapter extends BaseAdapter {

    private Context context;

    /**
     * The records behind the list; getCount, getItem and getView all index into it directly, so it
     * must not be null.
     */
    private List<AccessoriesBean.DataBean.MaintenanceInfoBean> records;

    public MaintainRecordAdapter(Context context, List<AccessoriesBean.DataBean.MaintenanceInfoBean> records) {
        this.context = context;
        this.records = records;
    }


    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when records are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row inflates the group layout once and caches its views in a holder set as its
        // tag. A recycled row reuses that holder and skips the findViewById lookups.
        MaintainRecordViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_maintain_record_group,null);
            viewHolder = new MaintainRecordViewHolder();
            viewHolder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.mileageText = (TextView) convertView.findViewById(R.id.tv_mileage);
            viewHolder.typeText = (TextView) convertView.findViewById(R.id.tv_type);
            viewHolder.topLine = convertView.findViewById(R.id.view_top_line);
            viewHolder.projectContainer = (LinearLayout) convertView.findViewById(R.id.ll_project_group);
            viewHolder.materialContainer = (LinearLayout) convertView.findViewById(R.id.ll_materialscience_group);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MaintainRecordViewHolder) convertView.getTag();
        }

        viewHolder.timeText.setText(records.get(position).getSettlement_date());
        // The suffix is joined straight onto the value, e.g. 15000 gives "15000公里".
        viewHolder.mileageText.setText(records.get(position).getKilometre()+"公里");

        // Is_4s equal to "1" labels the row as another 4S shop's record. Any other value,
        // including null, labels it as this shop's, because TextUtils.equals treats null and "1"
        // as unequal.
        if(TextUtils.equals("1",records.get(position).getIs_4s())){

            viewHolder.typeText.setText("其他4S记录");
        }else{

            viewHolder.typeText.setText("本店记录");
        }

        // The line is hidden on the first row only. INVISIBLE rather than GONE keeps the space it
        // takes, so the first row's layout lines up with the others.
        viewHolder.topLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);

        // A recycled row still holds the child views of the record it showed before. Without this
        // clear, children would pile up across binds.
        viewHolder.materialContainer.removeAllViews();
        List<AccessoriesBean.DataBean.MaintenanceInfoBean.ChildrenBean.MaterialDataBean> materialScienceBeen = records.get(position).getChildren().getMaterialData();
        // A null material list leaves the container empty after the clear.
        if(materialScienceBeen!=null) {
            for (int i = 0;i< materialScienceBeen.size();i++){

                // Each material gets a freshly inflated child view, so a list of n materials
                // inflates n views on every bind.
                View childView = LayoutInflater.from(context).inflate(R.layout.item_record_child, null);
                TextView numText = (TextView) childView.findViewById(R.id.tv_num);
                TextView typeText = (TextView) childView.findViewById(R.id.tv_type);
                TextView contentText = (TextView) childView.findViewById(R.id.tv_content);

                viewHolder.materialContainer.addView(childView);

                // A null or empty code hides the number view with GONE, which removes its space;
                // the nature view below follows the same rule.
                if(TextUtils.isEmpty(materialScienceBeen.get(i).getSparepart_code())){

                    numText.setVisibility(View.GONE);
                }else {

                    numText.setVisibility(View.VISIBLE);

                    numText.setText(materialScienceBeen.get(i).getSparepart_code());
                }

                if(TextUtils.isEmpty(materialScienceBeen.get(i).getNature())){
                         typeText.setVisibility(View.GONE);
                }else {

                    typeText.setVisibility(View.VISIBLE);

                    typeText.setText(materialScienceBeen.get(i).getNature());
                }
                contentText.setText(materialScienceBeen.get(i).getSparepart_name());

            }
        }

        // Projects go through the same clear-then-inflate steps as materials, using the project
        // code and name. getChildren and getProData must return non-null values here, since this
        // list is iterated without a check.
        viewHolder.projectContainer.removeAllViews();
        List<AccessoriesBean.DataBean.MaintenanceInfoBean.ChildrenBean.ProDataBean> serveProjectBeens = records.get(position).getChildren().getProData();
        for(int j=0;j<serveProjectBeens.size();j++){

            View childView = LayoutInflater.from(context).inflate(R.layout.item_record_child,null);
            TextView numText = (TextView) childView.findViewById(R.id.tv_num);
            TextView typeText = (TextView) childView.findViewById(R.id.tv_type);
            TextView contentText = (TextView) childView.findViewById(R.id.tv_content);
            viewHolder.projectContainer.addView(childView);

            if(TextUtils.isEmpty(serveProjectBeens.get(j).getProject_code())){
                numText.setVisibility(View.GONE);
            }else {

                numText.setVisibility(View.VISIBLE);
                numText.setText(serveProjectBeens.get(j).getProject_code());
            }

            if(TextUtils.isEmpty(serveProjectBeens.get(j).getNature())){
                typeText.setVisibility(View.GONE);
            }else {

                typeText.setVisibility(View.VISIBLE);
                typeText.setText(serveProjectBeens.get(j).getNature());
            }
            contentText.setText(serveProjectBeens.get(j).getProject_name());
        }


        return convertView;
    }

    /**
     * Holds the row's views, found once at inflation. The text views are overwritten on each bind,
     * and the two containers are emptied and refilled.
     */
    public static class MaintainRecordViewHolder {
        private TextView timeText;
        private TextView mileageText;
        private TextView typeText;
        private View topLine;
        LinearLayout projectContainer;
        LinearLayout materialContainer;
    }

}
