/*
 * Backs a grid of images plus one add tile. getCount adds a slot for the tile until nine images
 * are present, and isAddItem treats the slot whose index equals the list size as that tile. While
 * loading is true, each image row starts a two-second CountDownTimer that advances a progress
 * value shared by all rows; when it finishes, loading is cleared and the grid is redrawn. Delete
 * taps are not handled here: they go out as a local "delete_pic" broadcast carrying the row
 * position.
 */
package com.miverio.pawpawcar.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.miverio.pawpawcar.R;
import com.miverio.pawpawcar.util.LocalBroadcastUtils;
import com.miverio.pawpawcar.util.image.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class UploadImageAdapter extends BaseAdapter {

    private Context context;
    private List<String> imageList;

    private boolean loading;
    /**
     * Shared by every row, so a tick from any timer raises the same value; starts at 20.
     */
    private int progress = 20;


    /**
     * The list is kept as given; a null list yields only the add tile.
     */
    public UploadImageAdapter(Context context,ArrayList<String> list) {
        this.context = context;
        imageList = list;
    }

    public boolean getLoading() {
        return loading;
    }

    /**
     * Takes effect on the next bind; the setter does not redraw.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }


    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
        notifyDataSetChanged();
    }




    @Override
    public int getCount() {
        // Null gives 1, the add tile alone. Exactly 9 gives 9, with no add tile. Otherwise the
        // count is size+1; e.g. 4 images give 5 slots, with the tile last.
        return imageList == null ? 1 : imageList.size() == 9 ? 9 : imageList.size()+1;
    }


    @Override
    public Object getItem(int position) {


        // At nine images every slot holds an image, so the position maps straight onto the list.
        if(imageList != null && imageList.size() == 9){
            return imageList.get(position);
        }
        // Below nine images, the position is shifted down by one, and position 0 or a position
        // past the list returns null. E.g. with 4 images, position 2 returns element 1 and
        // position 0 returns null.
        return imageList != null && position-1>=0 && position <= imageList.size() ? imageList.get(position-1) : null;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder;
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_imageview,null);
            holder = new ImageViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.id_item_image);
            holder.deleteButton = (ImageView) convertView.findViewById(R.id.iv_delete);
            holder.progressBar = (ProgressBar)convertView.findViewById(R.id.progressBar);
            convertView.setTag(holder);
        }else{
            holder = (ImageViewHolder)convertView.getTag();
        }


        // The add tile shows the add icon and hides the delete button and progress bar, which a
        // recycled view may have shown for an image.
        if (isAddItem(position)) {
            holder.image.setImageResource(R.mipmap.icon_add);
            holder.deleteButton.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);

        }else {
            if(loading){
                holder.progressBar.setVisibility(View.VISIBLE);
                final ImageViewHolder currentHolder = holder;
                // Allows one timer per holder at a time. Every tick triggers a rebind through
                // notifyDataSetChanged, and this check stops that rebind from starting another
                // timer.
                if (currentHolder.timer == null) {
                // Runs for 2000 ms and ticks about once a second.
                currentHolder.timer = new CountDownTimer(2000,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        progress ++;
                        currentHolder.progressBar.setProgress(progress);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        // Clearing the timer lets a later loading pass start a new one on this
                        // holder. Setting loading to false hides the progress bars on the redraw.
                        currentHolder.timer = null;
                        loading = false;
                        notifyDataSetChanged();
                    }
                }.start();
                }

            }else{
                holder.progressBar.setVisibility(View.GONE);
            }

            // Strings containing "http" go through loadBitmap and all others through loadSimple. A
            // null entry leaves the image the recycled view last held.
            if (imageList.get(position)!=null) {

                if(imageList.get(position).contains("http")){
                    GlideUtils.loadBitmap(context,holder.image,imageList.get(position));
                }else{
                    GlideUtils.loadSimple(context,holder.image,imageList.get(position));
                }
            }
            holder.deleteButton.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on each bind, so the broadcast carries this row's position.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalBroadcastUtils.sendLocalBroadcast(context,new Intent("delete_pic").putExtra("pos",position));

            }
        });

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    private boolean isAddItem(int position) {
        // The add tile sits at the index equal to the list size, which is the last slot. At nine
        // images no slot has that index, so no tile shows.
        return position == (imageList == null ? 0 :imageList.size());
    }

    class ImageViewHolder {
        ImageView image;
        ImageView deleteButton;
        ProgressBar progressBar;
        /**
         * Kept per row view so the null check in getView can tell whether that row already has a
         * timer running.
         */
        CountDownTimer timer;
    }


}
