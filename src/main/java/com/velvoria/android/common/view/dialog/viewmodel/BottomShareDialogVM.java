/*
 * Backs a bottom share dialog for a set of images and a video, offering shares plus save actions
 * that appear only when there is media to save. The constructor creates items and itemBinding.
 * initModel reads the image list and video URL from the arguments and adds items for them.
 * onItemClick(View, int) routes a row's type code to a share or save method and then closes the
 * dialog. Every handler reads the image list and video URL stored by initModel.
 */
package com.velvoria.android.common.view.dialog.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.util2.ViewUtils;
import app.download.DownloadUtil;
import app.databinding.main.BindingVariables;
import app.shared.android.common.R;
import app.shared.android.common.jump.JumpUtils;
import app.gototop.RefreshRepository;

import com.velvoria.android.common.bean.Item;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public final class BottomShareDialogVM extends IBaseDialogViewModel<RefreshRepository> {

    public ObservableArrayList<Item> items;
    /**
     * Null when there are no arguments or the key is absent; each handler checks for null before
     * use.
     */
    public ArrayList<String> imageUrls;
    public String videoUrl;
    public OnItemBind<Item> itemBinding;

    static {
        new Marker();
    }

    public final OnItemBind<Item> getItemBinding() {
        return this.itemBinding;
    }

    public final ObservableArrayList<Item> getItems() {
        return this.items;
    }

    public final void dismissDialog4(){
        if (null != this.dialogRef) {
            DialogFragment baseDialog = this.dialogRef.get();
            if (null != baseDialog) {
                baseDialog.dismiss();
            }
        }

    }

    @Override
    public void initModel() {
        super.initModel();
        // The two share items are added unconditionally; the save items depend on the arguments
        // read below.
        items.add(new Item("微信好友", R.drawable.share_to_weixin, 0));
        items.add(new Item("朋友圈", R.drawable.share_to_friend_circle, 1));
        Bundle bundle=this.getArgs();
        imageUrls=bundle == null ? null : bundle.getStringArrayList("BUNDLE_DIALOG_IMAGE_LIST");
        if (null != imageUrls) {
            // For example, three image URLs and no video give codes 0, 1 and 2; an empty list with
            // a video URL gives 0, 1 and 3.
            if (imageUrls.size() > 0) {
                items.add(new Item("保存图片", R.drawable.share_batch_picture, 2));
            }
        }
        Bundle bundle1=this.getArgs();
        videoUrl=bundle1 == null ? null : bundle1.getString("bundle_dialog_video_url");
        // TextUtils.isEmpty treats null and an empty string alike, so a missing key adds no video
        // item.
        if (!TextUtils.isEmpty(videoUrl)) {
            items.add(new Item("保存视频", R.drawable.share_save_video, 3));
        }
    }

    public void onItemClick(View view, int i) {
        // i is the type code given to each item in initModel
        if (i == 0) {
            this.onItemBind(view);
        } else if (i == 1) {
            this.onItemLongClick(view);
        } else if (i == 4) {
            this.onItemChange(view);
        } else if (i == 3) {
            this.saveVideo(view);
        } else if (i == 2) {
            this.saveImageBatch(view);
        }
        dismissDialog4();
    }

    @Override
    public RefreshRepository createModel() {
        return new RefreshRepository();
    }

    @Override
    public void onItemLongClick(View view) {
        // Shares only the first URL of the list; an empty or null list does nothing.
        if (this.imageUrls != null && !this.imageUrls.isEmpty()) {
           JumpUtils.Companion.shareImage(ViewUtils.getActivity(view),
               imageUrls.get(0));
        }
    }

    @Override
    public void onItemChange(View view) {
        if (null != imageUrls) {
            JumpUtils.Companion.shareImages(ViewUtils.getActivity(view), imageUrls, false, null);
        }
    }

    @Override
    public void onItemBind(View view) {
        // Only null is checked, so an empty list is still passed to shareImages; onItemChange
        // differs from this only in passing false.
        if (null != imageUrls) {
            JumpUtils.Companion.shareImages(ViewUtils.getActivity(view), imageUrls, true, null);
        }
    }

    public final void saveImageBatch(View view) {
        if (this.imageUrls != null) {
            // All URLs go into one batch download; PictureSaveCallback shows a single toast when
            // the batch completes.
            DownloadUtil.Companion.downloadAll(ViewUtils.getActivity(view), this.imageUrls,
                1, new PictureSaveCallback());
        }
    }

    public final void saveVideo(View view) {
        if (!TextUtils.isEmpty(this.videoUrl)) {
            // Passes 2 where the image save in the card dialog passes 1; VideoSaveCallback shows a
            // toast on success.
            DownloadUtil.Companion.download(DownloadUtil.Companion, ViewUtils.getActivity(view),
                    videoUrl, 2, new VideoSaveCallback(),
                null, 16,
                null);
        }
    }
    public static final class Marker {

    }

    /**
     * Fields are set here, before initModel adds to items, so items is never null there.
     */
    public BottomShareDialogVM() {
        this.items = new ObservableArrayList<>();
        this.itemBinding = (itemBinding, i, item) -> {
            itemBinding.clearExtras();
            itemBinding.set(BindingVariables.item, R.layout.item_bottom_share);
            itemBinding.bindExtra(BindingVariables.viewModel, this);
        };
    }


}
