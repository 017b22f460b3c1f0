/*
 * Routes a tap on a goods item to one of three destinations, chosen by its link URL. A non-blank
 * link with isQWBT() true goes through a checked jump in JumpCheckUtils, and any other non-blank
 * link gets a direct JumpUtil jump. Otherwise the tap opens the goods detail route with the item's
 * id, type and extra parameters.
 */
package app.tab.goods;

import android.app.Activity;
import android.view.View;

import com.velvoria.android.common.bean.CheckBean;
import com.velvoria.android.common.bean.GoodsBean;
import com.velvoria.android.common.bean.NothingSelf;

import app.jump.JumpCheckUtils;
import app.util2.ViewUtils;
import app.util2.JumpUtil;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GoodsClickHandler {
    /**
     * A single shared instance; the handler keeps no fields, so one object serves every caller.
     */
    public static final GoodsClickHandler INSTANCE = new GoodsClickHandler();

    public void onGoodsClick(View view, GoodsBean item) {
        // Both arguments are checked first, so a null one throws before any navigation starts.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");

        String linkUrl = item.getLinkUrl();
        // isH5 needs linkUrl to be non-null, StringsKt.isBlank to reject it and isQWBT() to be true.
        boolean isH5 = !(linkUrl == null || StringsKt.isBlank((CharSequence) linkUrl)) && item.isQWBT();

        if (isH5) {
            // The Activity is resolved from the clicked view, and the link URL travels inside the
            // CheckBean rather than as a separate argument.
            JumpCheckUtils.Companion.jumpCheckDefault(JumpCheckUtils.Companion, new NothingSelf[0], ViewUtils.getActivity(view), new CheckBean(new NothingSelf[0], 2, 1, 1, 0, 0, 1, item.getLinkUrl(), null, 0, null, 1840, null), null, 8, null);
        } else {
            String linkUrl1 = item.getLinkUrl();
            // The linkUrl is jumped to directly only when it is non-null and StringsKt.isBlank rejects it.
            if (linkUrl1 != null && !StringsKt.isBlank((CharSequence) linkUrl1)) {
                String linkUrl2 = item.getLinkUrl();
                JumpUtil.Companion.jump(JumpUtil.Companion, ViewUtils.getActivity(view), linkUrl2 != null ? linkUrl2 : "", null, null, 12, null);
            } else {
                String linkUrl2 = item.getLinkUrl();
                // The goods detail route is reached only when linkUrl is null or StringsKt.isBlank accepts it.
                if (linkUrl2 == null || StringsKt.isBlank((CharSequence) linkUrl2)) {
                    JumpUtil.Companion companion = JumpUtil.Companion;
                    // Example: itemId A1, itemType 2 and no extraParams give the bundle itemId=A1,
                    // itemType="2", extraParams=""; the type is passed as a string.
                    Pair[] e_2Arr = new Pair[3];
                    e_2Arr[0] = TuplesKt.to("itemId", item.getItemId());
                    e_2Arr[1] = TuplesKt.to("itemType", String.valueOf(item.getItemType()));
                    String extraParams = item.getExtraParams();
                    if (extraParams == null) {
                        extraParams = "";
                    }
                    e_2Arr[2] = TuplesKt.to("extraParams", extraParams);
                    companion.navigate("/goods/goodsDetail", androidx.core.os.BundleKt.bundleOf(e_2Arr));
                }
            }
        }

    }

}
