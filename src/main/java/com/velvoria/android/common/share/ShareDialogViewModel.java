/*
 * View model for a share dialog. It reads a ShareDataBean from the dialog arguments and exposes
 * that bean's share items as an observable list that each row binds to. A row click dispatches on
 * the item's numeric type to one action: image sharing, a WeChat web card or mini-program share,
 * downloading images or a video, or copying text. initModel must run before clicks so that
 * shareData is populated. Every branch tolerates a null shareData by substituting empty lists,
 * empty strings or nulls.
 */
package com.velvoria.android.common.share;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velvoria.android.common.bean.ShareDataBean;
import com.velvoria.android.common.bean.ShareItem;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;
import com.velvoria.android.wx.WeiXinShareBean;
import com.velvoria.android.wx.WeiXinUtils;

import androidx.databinding.ObservableArrayList;

import app.util2.ClipboardUtils;
import app.util2.ToastUtils;
import app.util2.ViewUtils;
import app.download.DownloadListener;
import app.download.DownloadProgressListener;
import app.download.DownloadUtil;
import app.core.shared.common.BR;
import app.core.shared.common.R;
import app.shared.android.common.jump.JumpUtils;
import app.gototop.RefreshRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 分享
 */
public final class ShareDialogViewModel extends IBaseDialogViewModel<RefreshRepository> {
    /**
     * Stays null until initModel runs, and stays null if the arguments are missing or hold nothing
     * under the expected key.
     */
    public ShareDataBean shareData;
    /**
     * One shared instance is reused by types 1 and 2. Each such click overwrites all four fields
     * it sets, so values from an earlier click do not carry over.
     */
    public final WeiXinShareBean weiXinShareBean = new WeiXinShareBean();

    public ObservableArrayList<ShareItem> items = new ObservableArrayList<>();
    /**
     * The binding object is reused across positions, so extras are cleared before re-binding. The
     * view model is passed as an extra so the row layout can call onShareItemClick.
     */
    public OnItemBind<ShareItem> itemBinding = (itemBinding, position, item) -> {
        itemBinding.clearExtras();
        itemBinding.set(BR.item, R.layout.item_dialog_new_share);
        itemBinding.bindExtra(BR.viewModel, this);
    };

    /**
     * Returns the same instance as the public field, not a copy.
     */
    public final OnItemBind<ShareItem> getItemBinding() {
        return itemBinding;
    }

    public final ObservableArrayList<ShareItem> getItems() {
        return items;
    }

    /**
     * Supplies the repository instance the base dialog view model uses as its model.
     */
    @Override
    public RefreshRepository createModel() {
        return new RefreshRepository();
    }

    @Override
    public void initModel() {
        super.initModel();

        // The key "shareDataBean" must match the one the caller used when building the arguments.
        Bundle args = getArgs();
        shareData = (args == null) ? null : args.getParcelable("shareDataBean");

        // Clearing first keeps items from being duplicated if initModel runs again. With no
        // shareData or no item list, the dialog shows zero items.
        items.clear();
        items.addAll((shareData != null && shareData.getShareItems() != null) ? shareData.getShareItems() : new ArrayList<>());

    }

    /**
     * 分享点击
     * @param view view
     * @param item data
     */
    public final void onShareItemClick(View view, ShareItem item) {
        // The type is a boxed Integer. A null type fails every null check below, so the click does
        // nothing.
        final Integer type = item.getType();
        if (type != null && type == 0) {
            final String title = item.getTitle();
            // The branch is chosen by a case-sensitive substring match on the title. A title
            // containing 好友 passes true, one containing 朋友圈 uses the overload without the flag,
            // and any other title passes false.
            if (title != null && StringsKt.contains((CharSequence) title, (CharSequence) "好友", false)) {
                JumpUtils.jumper.shareImages(ViewUtils.getActivityFromView(view),
                        shareData == null || shareData.getShareImages() == null ? new ArrayList<String>() : shareData.getShareImages(),
                        true, null);
            } else if (title != null && StringsKt.contains((CharSequence) title, (CharSequence) "朋友圈", false)) {
                JumpUtils.jumper.shareImages(ViewUtils.getActivityFromView(view),
                        shareData == null || shareData.getShareImages() == null ? new ArrayList<String>() : shareData.getShareImages(), null);
            } else {
                JumpUtils.jumper.shareImages(ViewUtils.getActivityFromView(view),
                        shareData == null || shareData.getShareImages() == null ? new ArrayList<String>() : shareData.getShareImages(), false, null);
            }
        } else if (type != null && type == 1) {
            // Types 1 and 2 fill the card identically and differ only in the last argument to
            // shareWeiXin (0 versus 1). Missing card fields become "".
            weiXinShareBean.setImageUrl((shareData == null || shareData.getCard() == null || shareData.getCard().getImg() == null) ? "" : shareData.getCard().getImg());
            weiXinShareBean.setTitle((shareData == null || shareData.getCard() == null || shareData.getCard().getTitle() == null) ? "" : shareData.getCard().getTitle());
            weiXinShareBean.setContent((shareData == null || shareData.getCard() == null || shareData.getCard().getDesc() == null) ? "" : shareData.getCard().getDesc());
            weiXinShareBean.setWebUrl((shareData == null || shareData.getCard() == null || shareData.getCard().getUrl() == null) ? "" : shareData.getCard().getUrl());
            JumpUtils.jumper.shareWeiXin(ViewUtils.getActivityFromView(view), weiXinShareBean, 0);
        } else if (type != null && type == 2) {
            weiXinShareBean.setImageUrl((shareData == null || shareData.getCard() == null || shareData.getCard().getImg() == null) ? "" : shareData.getCard().getImg());
            weiXinShareBean.setTitle((shareData == null || shareData.getCard() == null || shareData.getCard().getTitle() == null) ? "" : shareData.getCard().getTitle());
            weiXinShareBean.setContent((shareData == null || shareData.getCard() == null || shareData.getCard().getDesc() == null) ? "" : shareData.getCard().getDesc());
            weiXinShareBean.setWebUrl((shareData == null || shareData.getCard() == null || shareData.getCard().getUrl() == null) ? "" : shareData.getCard().getUrl());
            JumpUtils.jumper.shareWeiXin(ViewUtils.getActivityFromView(view), weiXinShareBean, 1);
        } else if (type != null && type == 3) {
            // The loading dialog is dismissed in onComplete, together with the success toast.
            showLoadingDialog();

            // Passes the full share-image list, or an empty list when there is none.
            DownloadUtil.Companion
                    .downloadAll(ViewUtils.getActivityFromView(view),
                            shareData == null || shareData.getShareImages() == null ? new ArrayList<String>() : shareData.getShareImages(), 1, new DownloadProgressListener() {
                        // Per-file progress is ignored; only completion updates the UI.
                        @Override
                        public void onProgress(int pro, int preSize) {
                        }

                        @Override
                        public void onComplete(List<? extends Uri> uriList) {
                            ToastUtils.makeToast("保存成功");
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onDownloadErron(String msg) {
                        }
                    });
        } else if (type != null && type == 4) {
            // Copies the share text, or "" when absent, and passes "已复制" as the confirmation text.
            ClipboardUtils.ClipboardHelper.copyText(shareData == null || shareData.getShareContent() == null ? "" : shareData.getShareContent(),
                    "已复制");
        } else if (type != null && type == 5) {
            showLoadingDialog();

            // Same call shape as the 好友 branch, with a callback added. The callback dismisses the
            // loading dialog shown just above.
            JumpUtils.jumper.shareImages(ViewUtils.getActivityFromView(view),
                    shareData == null || shareData.getShareImages() == null ? new ArrayList<String>() : shareData.getShareImages(), true, new Function0<Unit>() {
                // Wraps the outer view model's dismissLoadingDialog so invoke can call it.
                private void dismiss() {
                    dismissLoadingDialog();
                }

                @Override
                public Unit invoke() {
                    dismiss();
                    return Unit.INSTANCE;
                }
            });
        } else if (type != null && type == 6) {
            showLoadingDialog();

            // Uses the overload without the boolean, as the 朋友圈 branch does, plus a callback that
            // dismisses the loading dialog.
            JumpUtils.jumper.shareImages(ViewUtils.getActivityFromView(view),
                    shareData == null || shareData.getShareImages() == null ? new ArrayList<String>() : shareData.getShareImages(), new Function0<Unit>() {
                private void dismiss() {
                    dismissLoadingDialog();
                }

                @Override
                public Unit invoke() {
                    dismiss();
                    return Unit.INSTANCE;
                }
            });
        } else if (type != null && type == 7) {
            // A fresh bean is built per click rather than reusing weiXinShareBean. A missing
            // mini-program card leaves every field null, not "".
            final WeiXinShareBean miniProgramShareBean = new WeiXinShareBean();
            miniProgramShareBean.setImageUrl((shareData == null || shareData.getMiniprogramCard() == null) ? null : shareData.getMiniprogramCard().getThumbData());
            miniProgramShareBean.setMMiniProgramPath((shareData == null || shareData.getMiniprogramCard() == null) ? null : shareData.getMiniprogramCard().getPath());
            miniProgramShareBean.setTitle((shareData == null || shareData.getMiniprogramCard() == null) ? null : shareData.getMiniprogramCard().getTitle());
            miniProgramShareBean.setContent((shareData == null || shareData.getMiniprogramCard() == null) ? null : shareData.getMiniprogramCard().getDescription());
            miniProgramShareBean.setUserName((shareData == null || shareData.getMiniprogramCard() == null) ? null : shareData.getMiniprogramCard().getUserName());
            WeiXinUtils.Companion.shareToMiniProgram(ViewUtils.getActivityFromView(view), miniProgramShareBean);
        } else if (type != null && type == 8) {
            showLoadingDialog();

            // Downloads the single video link, or "" when absent.
            DownloadUtil.Companion
                    .download(ViewUtils.getActivityFromView(view),
                            shareData == null || shareData.getVideoLink() == null ? "" : shareData.getVideoLink(), 2,
                            new DownloadListener() {
                                @Override
                                public void onDownloadErron(String msg) {
                                    // The dialog is dismissed on error as well as on success, but
                                    // only success shows a toast.
                                    dismissLoadingDialog();
                                }

                                @Override
                                public void onDownloadSuccess(Uri uri) {
                                    dismissLoadingDialog();
                                    ToastUtils.makeToast("保存成功");
                                }

                                // Progress updates are ignored.
                                @Override
                                public void progress(int progress) {

                                }
                            });
        }
    }
}
