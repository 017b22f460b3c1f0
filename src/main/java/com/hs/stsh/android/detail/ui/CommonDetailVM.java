/*
 * Base view model for the detail screens: it holds the shown group-goods bean and supplies the
 * actions their data-bound layouts call. Shop and package clicks navigate by route path to the
 * activities registered under "/shop/goodsDetail" and "/group/goodsDetail". The phone and map
 * actions open a select dialog over the clicked view's activity and branch on the chosen index.
 * Package rows receive this view model through shopPackageItemBind, so a row can call
 * onShopPackageClick.
 */
package com.hs.stsh.android.detail.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.databinding.ObservableField;

import app.common.android.base.map.MapJump;
import app.gototop.LoginEventHandler;
import app.gototop.RefreshRepository;
import app.core.App;
import app.ui.dialog.SelectDialogUtils;
import app.util2.JumpUtil;
import app.util2.PermissionRequester;
import app.util2.ViewUtils;
import app.databinding.BR;
import app.databinding.LayoutIds;

import com.hs.stsh.android.detail.bean.GroupGoodsBean;
import com.hs.stsh.android.detail.bean.ShopPackageListItem;
import com.velvoria.android.common.mvvm.CommonViewModel;

import java.util.ArrayList;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public abstract class CommonDetailVM<Event extends LoginEventHandler, Model extends RefreshRepository>
        extends CommonViewModel<Event, Model> {

    /**
     * ObservableField lets bound layouts refresh when set() replaces the bean.
     */
    public ObservableField<GroupGoodsBean> groupGoods = new ObservableField<>();

    /**
     * Adapter callback for the shop-package list; it forwards each row to bindShopPackageItem
     * together with this instance, so every row shares one view model.
     */
    public OnItemBind<ShopPackageListItem> shopPackageItemBind = (binding, position, item) -> bindShopPackageItem(this, binding, position, item);

    public final OnItemBind<ShopPackageListItem> getShopPackageItemBind() {
        return shopPackageItemBind;
    }

    public final ObservableField<GroupGoodsBean> getGroupGoods() {
        return groupGoods;
    }

    public final void openShopGoodsDetail() {
        GroupGoodsBean bean = groupGoods.get();
        // shopId is read from the bean current at click time, or null when none is set.
        JumpUtil.Companion.navigate("/shop/goodsDetail",
                BundleKt.bundleOf(TuplesKt.to("shopId", bean == null ? null : bean.getShopId())));
    }

    public final void showShopPhoneDialog(View view, GroupGoodsBean groupGoodsBean) {
        Intrinsics.checkNotNullParameter(view,"view");
        Intrinsics.checkNotNullParameter(groupGoodsBean,"groupGoodsBean");
        // The dialog is built inside the lambda given to PermissionRequester, so it only appears
        // when the requester invokes that callback; returning Unit.INSTANCE satisfies the Kotlin
        // function type.
        PermissionRequester.INSTANCE.requestPermissionOn(ViewUtils.getActivityFromView(view), new String[] {},
                null, null, 4,
                null, null, () -> {
                ArrayList<String> list = CollectionsKt.arrayListOf(new String[]{"", ""});
                SelectDialogUtils.Companion companion = SelectDialogUtils.Companion;
                Activity activity = ViewUtils.getActivityFromView(view);
                Intrinsics.checkNotNullExpressionValue(activity,"getActivityFromView(view)");
                String phone = groupGoodsBean.getShopPhone();
                // Title falls back from the shop phone to the general phone and then to an empty
                // string, so the dialog never gets a null title.
                if (phone == null && (phone = groupGoodsBean.getPhone()) == null) {phone = "";}
                companion.showSelectDialog(activity, phone, list, (v, i) -> {
                    Intrinsics.checkNotNullParameter(v,"");
                    // Only index 0 acts, by dialing; any other index does nothing here.
                    switch (i) {
                        case 0:
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            String dialPrefix = "";
                            String dialNumber = groupGoodsBean.getShopPhone();
                            if (dialNumber == null) dialNumber = groupGoodsBean.getPhone();
                            // The dial URI joins dialPrefix with the shop phone, or with the
                            // general phone when the shop phone is null.
                            Uri data = Uri.parse(Intrinsics.stringPlus(dialPrefix, dialNumber));
                            intent.setData(data);
                            // Android requires FLAG_ACTIVITY_NEW_TASK when the starting context is
                            // not an Activity, and the App-level context is used here instead of
                            // the view's Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            App.Companion.getAppScheme().startActivity(intent);
                            break;
                    }
                });
                return Unit.INSTANCE;
        });
    }

    public final void openGroupGoodsDetail(View view, ShopPackageListItem shopPackageListItem) {
        Intrinsics.checkNotNullParameter(view,"view");
        Intrinsics.checkNotNullParameter(shopPackageListItem,"shopPackageListItem");
        // Opens GroupDetailActivity's route with the package item's id as the only extra.
        JumpUtil.Companion.navigate("/group/goodsDetail",
                BundleKt.bundleOf(TuplesKt.to("", shopPackageListItem.getId())));
    }

    /** openGroupGoodsDetail under the name the package row's binding calls. */
    public final void onShopPackageClick(View view, ShopPackageListItem shopPackageListItem) {
        openGroupGoodsDetail(view, shopPackageListItem);
    }

    public final void showMapNavigation(View view, GroupGoodsBean groupGoodsBean) {
        Intrinsics.checkNotNullParameter(view,"view");
        Intrinsics.checkNotNullParameter(groupGoodsBean,"groupGoodsBean");
        ArrayList<String> list = CollectionsKt.arrayListOf(new String[]{"", "", ""});
        SelectDialogUtils.Companion companion = SelectDialogUtils.Companion;
        Activity activity = ViewUtils.getActivityFromView(view);
        Intrinsics.checkNotNullExpressionValue(activity,"getActivityFromView(view)");
        // Index 0 calls startMapNavigation and index 1 startAlternateMapNavigation with the same
        // arguments; other indices do nothing.
        companion.showSelectDialog(activity, "", list, (v, i) -> {
            Intrinsics.checkNotNullParameter(v,"");
            switch (i) {
                case 0:
                    // Coordinates arrive as strings: "31.2" parses to 31.2, null becomes 0.0, a
                    // null title becomes "", and a non-numeric string makes parseDouble throw
                    // NumberFormatException.
                    MapJump.INSTANCE.startMapNavigation(App.Companion.getAppScheme(),
                            groupGoodsBean.getShopLat() == null ? 0.0d
                                    : Double.parseDouble(groupGoodsBean.getShopLat()),
                (groupGoodsBean == null || (groupGoodsBean.getShopLng() == null)) ? 0.0d
                :Double.parseDouble(groupGoodsBean.getShopLng()),
                 (groupGoodsBean == null || (groupGoodsBean.getTitle() == null)) ? ""
                :groupGoodsBean.getTitle());
                    break;
                case 1:
                    MapJump.INSTANCE.startAlternateMapNavigation(App.Companion.getAppScheme(),
                            groupGoodsBean.getShopLat() == null ? 0.0d
                                    : Double.parseDouble(groupGoodsBean.getShopLat()),
                            (groupGoodsBean == null || (groupGoodsBean.getShopLng() == null)) ? 0.0d
                                    :Double.parseDouble(groupGoodsBean.getShopLng()),
                            (groupGoodsBean == null || (groupGoodsBean.getTitle() == null)) ? ""
                                    :groupGoodsBean.getTitle());
            }
        });

    }

    public static final void bindShopPackageItem(CommonDetailVM viewModel, ItemBinding itemBinding, int position, ShopPackageListItem shopPackageListItem) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        // The ItemBinding is reused from row to row, so extras from an earlier row are cleared
        // before the layout, view model and position are set again.
        itemBinding.clearExtras();
        itemBinding.set(BR.item, LayoutIds.item_group_detail_head_5_item);
        itemBinding.bindExtra(BR.viewModel, viewModel);
        itemBinding.bindExtra(BR.position, Integer.valueOf(position));
    }
}
