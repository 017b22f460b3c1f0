/*
 * Backs a dialog that shows one goods item resolved from pasted or searched text, with actions to
 * copy its link, open it, convert the text or search for it. initData reads a GoodItem under
 * "resolve_bean" and the raw text under "resolve_content" from the dialog arguments, and fills
 * goods from that item. Each click handler then reads goods or searchContent and either calls
 * JumpCheckUtils.jumpCheck with a CheckBean, navigates by route path, or hands the goods to
 * GoodsClickHandler. initData must run before any click; until then goods is null and the handlers
 * that check it do nothing.
 */
package com.velvoria.android.common.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.databinding.ObservableField;

import com.velvoria.android.common.bean.CheckBean;
import com.velvoria.android.common.bean.GoodItem;
import com.velvoria.android.common.bean.GoodsBean;
import com.velvoria.android.common.bean.NothingSelf;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import app.gototop.RefreshRepository;
import app.jump.JumpCheckUtils;
import app.tab.goods.GoodsClickHandler;
import app.util2.JumpUtil;
import app.util2.ViewUtils;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class CommonSearchDialogVM extends IBaseDialogViewModel<RefreshRepository> {
    public ObservableField<GoodsBean> goods = new ObservableField<GoodsBean>();
    public ObservableField<GoodItem> goodItem = new ObservableField<GoodItem>();
    public ObservableField<String> searchContent = new ObservableField<String>("");

    public final ObservableField<GoodsBean> getGoods() {
        return goods;
    }

    public final ObservableField<GoodItem> getGoodItem() {
        return goodItem;
    }

    public final ObservableField<String> getSearchContent() {
        return searchContent;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // With no arguments, goodItem is set to null rather than left unchanged.
        goodItem.set(bundle == null ? null : (GoodItem) bundle.getParcelable("resolve_bean"));

        GoodItem good = goodItem.get();
        // goods is filled only when an item was found; otherwise it keeps its initial null.
        if (good != null) getGoods().set(good.getItem());
        Bundle bundle1 = getArguments();
        // Missing arguments or a missing key replace the initial "" with null, which
        // onTransferClick and onSearchClick both guard against.
        searchContent.set(bundle1 == null ? null : bundle1.getString("resolve_content"));
    }

    @Override
    public RefreshRepository createBinding() {
        return new RefreshRepository();
    }

    /**
     *  校验后复制链接
     * **/
    public final void onItemClick2(View view) {
        // Same CheckBean as onGoodsClick except the value 2 in place of 1, and
        // CopyLinkAction.INSTANCE is passed as the callback so the checked result can be copied to
        // the clipboard.
        JumpCheckUtils.Companion.jumpCheck(new NothingSelf[0], ViewUtils.getActivity(view), new CheckBean(new NothingSelf[0], 1, 1, 1, 0, 0, 0, "", "", 2, goods.get()), CopyLinkAction.INSTANCE);
    }

    public final void onDetailClick(View view) {
        // When no goods was resolved, the click does nothing and the dialog stays open.
        GoodsBean value = goods.get();
        if (value != null) {
            GoodsClickHandler.INSTANCE.onGoodsClick(view, value);
        }
    }

    /**
     *  跳转转链页面
     * **/
    public final void onTransferClick(View view) {
        // A null searchContent is sent as "" so the target page always receives a String under
        // "clip_convert_txt".
        JumpUtil.Companion.navigate("/home/transfer/link", BundleKt.bundleOf(
                new Pair("clip_convert_txt",
                        searchContent.get() != null ? searchContent.get() : "")));
        dismissDialog();
    }

    /**
     * 底部配置跳转
     * **/
    public final void onBottomRedirectClick(View view) {
        GoodsBean value = goods.get();
        if (value != null) {
            // The check runs only when both goods and its bottom redirect URL are non-null; an
            // empty URL still passes. Every flag in the CheckBean is 0 and the URL is its only
            // payload.
            String bottomRedirectUrl = value.getBottomRedirectUrl();
            if (bottomRedirectUrl != null) {
                JumpCheckUtils.Companion companion = JumpCheckUtils.Companion;
                Activity activity = ViewUtils.getActivity(view);
                CheckBean bean = new CheckBean(new NothingSelf[0], 0, 0, 0, 0, 0, 0, bottomRedirectUrl, "", 0, null);
                companion.jumpCheck(new NothingSelf[0], activity, bean, null);
            }
        }
    }

    /**
     *  商品点击
     * **/
    public final void onGoodsClick(View view) {
        // goods is passed as is, so a null goods reaches jumpCheck; no callback is given.
        JumpCheckUtils.Companion.jumpCheck(new NothingSelf[0], ViewUtils.getActivity(view), new CheckBean(new NothingSelf[0], 1, 1, 1, 0, 0, 0, "", "", 1,
                goods.get()), null);
    }

    public final void onShareClick(View view) {
        GoodsBean valueOf = goods.get();
        if (valueOf == null) {
            return;
        }
        // Same handler as onDetailClick, but the dialog is dismissed afterwards; with no goods the
        // early return above leaves it open.
        GoodsClickHandler.INSTANCE.onGoodsClick(view, valueOf);
        dismissDialog();
    }

    /**
     *  搜索点击
     * **/
    public final void onSearchClick(View view) {
        GoodsBean valueOf = goods.get();
        // The link path is taken only for a non-null, non-blank link URL; for example "  " is
        // blank, so the search path is used instead.
        if ((valueOf == null ? null : valueOf.getLinkUrl()) != null && !StringsKt.isBlank(valueOf.getLinkUrl())) {
            JumpUtil.Companion companion = JumpUtil.Companion;
            Activity activity = ViewUtils.getActivity(view);
            GoodsBean value = goods.get();
            // The condition reduces to: the goods' link URL, or "" when goods or its URL is null.
            companion.jump(activity, value == null || (null == null && value.getLinkUrl() == null) ? "" : value.getLinkUrl(), null, null);
        } else {
            String value2 = searchContent.get();
            if (value2 != null) {
                // The bundle key is spelled "kewword"; the search page must read the same key. A
                // null searchContent skips navigation, but the dialog is still dismissed below.
                JumpUtil.Companion.navigate("/home/search", BundleKt.bundleOf(new Pair("kewword", value2)));
            }
        }
        dismissDialog();
    }
}
