// Stand-in for ImageSelector 1.8 (com.donkingliang.imageselector.utils.ImageSelector): builds the
// request and opens ImageSelectorActivity, which answers the caller's onActivityResult with the
// picked files' paths under SELECT_RESULT.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.util.ArrayList;

public class ImageSelector {

    public static final String SELECT_RESULT = "select_result";
    public static final String MAX_SELECT_COUNT = "max_select_count";
    public static final String IS_SINGLE = "is_single";
    public static final String USE_CAMERA = "is_camera";
    public static final String ONLY_TAKE_PHOTO = "only_take_photo";

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    public static class ImageSelectorBuilder {

        private boolean isSingle;
        private boolean useCamera = true;
        private boolean onlyTakePhoto;
        private int maxSelectCount;
        private boolean isCrop;
        private boolean isViewImage = true;
        private boolean canPreview = true;
        private ArrayList<String> selected;

        /** Kept for the caller; Android's picker offers no crop step. */
        public ImageSelectorBuilder setCrop(boolean isCrop) {
            this.isCrop = isCrop;
            return this;
        }

        public ImageSelectorBuilder setSingle(boolean isSingle) {
            this.isSingle = isSingle;
            return this;
        }

        /** Kept for the caller; Android's picker shows its own previews. */
        public ImageSelectorBuilder setViewImage(boolean isViewImage) {
            this.isViewImage = isViewImage;
            return this;
        }

        /** Kept for the caller; Android's picker shows its own previews. */
        public ImageSelectorBuilder canPreview(boolean canPreview) {
            this.canPreview = canPreview;
            return this;
        }

        public ImageSelectorBuilder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        public ImageSelectorBuilder onlyTakePhoto(boolean onlyTakePhoto) {
            this.onlyTakePhoto = onlyTakePhoto;
            return this;
        }

        public ImageSelectorBuilder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        /** Kept for the caller; Android's picker cannot show earlier picks as selected. */
        public ImageSelectorBuilder setSelected(ArrayList<String> selected) {
            this.selected = selected;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(intent(activity), requestCode);
        }

        public void start(Fragment fragment, int requestCode) {
            fragment.startActivityForResult(intent(fragment.getContext()), requestCode);
        }

        /**
         * Only the count, single and camera flags go into the request, and crop, preview and
         * preselected paths stay in the builder. The library passes those on to its activity as
         * well.
         */
        private Intent intent(Context context) {
            return new Intent(context, ImageSelectorActivity.class)
                    .putExtra(MAX_SELECT_COUNT, maxSelectCount)
                    .putExtra(IS_SINGLE, isSingle)
                    .putExtra(USE_CAMERA, useCamera)
                    .putExtra(ONLY_TAKE_PHOTO, onlyTakePhoto);
        }
    }
}
