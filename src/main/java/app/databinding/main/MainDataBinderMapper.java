/*
 * Turns an inflated root view and its layout resource id into the matching generated
 * ViewDataBinding for 42 layouts. getDataBinder first maps the resource id to a local number from
 * 1 to 42 through layoutIdsByBrId. It then requires the view's tag to equal the expected
 * "layout/<name>_0" string before constructing the binding class chosen for that number.
 * getLayoutId goes the other way, from that tag string back to the resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through InnerBrLookup.
 * All tables are filled once in static initializers and shared by every instance, so adding a
 * layout needs a constant, a layoutIdsByBrId entry, a switch case and an InnerLayoutIdLookup entry
 * that all agree.
 */
package app.databinding.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.device.LayoutDataBinderMapper;

import app.ui.databinding.BottomShareBinding;
import app.ui.databinding.BottomShareCardBinding;
import app.ui.databinding.BottomShareCardDialogBindingImpl;
import app.ui.databinding.BottomShareCardLocalBinding;
import app.ui.databinding.CommonEmptyBindingImpl;
import app.ui.databinding.CommonListBinding;
import app.ui.databinding.CommonListBinding2;
import app.ui.databinding.CommonSearchDialogBinding2;
import app.ui.databinding.DateTabBinding;
import app.ui.databinding.DateTabItemBindingImpl;
import app.ui.databinding.DownloadDialogBindingImpl;
import app.ui.databinding.FooterBinding;
import app.ui.databinding.FooterBinding2;
import app.ui.databinding.GalleryBindingImpl;
import app.ui.databinding.GoodsItemBindingImpl;
import app.ui.databinding.HomeActivityDialogBinding;
import app.ui.databinding.HomeActivitySignDialogBinding;
import app.ui.databinding.HomeAfterPayDialogBinding2;
import app.ui.databinding.ImageBinding;
import app.ui.databinding.IndicatorBindingImpl;
import app.ui.databinding.ItemShareBinding;
import app.ui.databinding.JiSuFanOpenBinding;
import app.ui.databinding.KeFuDialogBinding;
import app.ui.databinding.SearchDialogBindingImpl;
import app.ui.databinding.SearchFlowBinding;
import app.ui.databinding.ShapeImageBinding;
import app.ui.databinding.ShapeTextBinding;
import app.ui.databinding.ShapeTextsBindingImpl;
import app.ui.databinding.ShareCardBinding;
import app.ui.databinding.ShareDialogBinding;
import app.ui.databinding.ShareInputBinding;
import app.ui.databinding.ShareItemBinding2;
import app.ui.databinding.ShareItemBindingImpl;
import app.ui.databinding.ShopPackageBinding;
import app.ui.databinding.SignDayItemBinding;
import app.ui.databinding.TabItemBinding;
import app.ui.databinding.TextBinding;
import app.ui.databinding.TransLinkDialogBinding;
import app.ui.databinding.TransLinkHeaderBinding;
import app.ui.databinding.VideoPlayerBinding2;
import app.ui.databinding.WebViewBinding2;
import app.ui.databinding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainDataBinderMapper extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 42 without gaps, one per layout. 0 is left out because
   * SparseIntArray.get returns 0 for an unregistered resource id, so 0 must stay the value meaning
   * "not this mapper's layout".
   */
  private static final int LAYOUT_ACTIVITYGALLERY = 1;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 2;

  private static final int LAYOUT_COMMONSEARCHVIEWLAYOUT = 3;

  private static final int LAYOUT_DIALOGAUTHFAILER = 4;

  private static final int LAYOUT_DIALOGBOTTOMSHARE = 5;

  private static final int LAYOUT_DIALOGBOTTOMSHARECARD = 6;

  private static final int LAYOUT_DIALOGBOTTOMSHARECARDWITHLOCAL = 7;

  private static final int LAYOUT_DIALOGFREEFOODTISHI = 8;

  private static final int LAYOUT_DIALOGHOMEACTIVITYVIEW = 9;

  private static final int LAYOUT_DIALOGJISUFAN = 10;

  private static final int LAYOUT_DIALOGKEFU = 11;

  private static final int LAYOUT_DIALOGNEWSHARE = 12;

  private static final int LAYOUT_DIALOGPDDAUTH1 = 13;

  private static final int LAYOUT_DIALOGSEARCHGOODS = 14;

  private static final int LAYOUT_DIALOGSEARCHTIP = 15;

  private static final int LAYOUT_DIALOGSELECTIMAGE = 16;

  private static final int LAYOUT_DIALOGTAOBAOAUTH = 17;

  private static final int LAYOUT_DIALOGTRANSLINKCOMMON = 18;

  private static final int LAYOUT_DOWNLOADDIALOGLAYOUT = 19;

  private static final int LAYOUT_GFCOMMONEMPTY = 20;

  private static final int LAYOUT_GFCOMMONERROR = 21;

  private static final int LAYOUT_GFCOMMONFOOTER = 22;

  private static final int LAYOUT_GFCOMMONLOADING = 23;

  private static final int LAYOUT_GOODDETAILACTIVITYFOOTER = 24;

  private static final int LAYOUT_GOODSTITLEITEMLAYOUT = 25;

  private static final int LAYOUT_HOMEACTIVITIYDIALOGLAYOUT = 26;

  private static final int LAYOUT_HOMEAFTERPAYDIALOGLAYOUT = 27;

  private static final int LAYOUT_HOMEFRAGMENTTABITEMLAYOUT = 28;

  private static final int LAYOUT_ITEMBOTTOMSHARE = 29;

  private static final int LAYOUT_ITEMBOTTOMSHARECARD = 30;

  private static final int LAYOUT_ITEMBOTTOMSHARECARDWITHLOCAL = 31;

  private static final int LAYOUT_ITEMCHANNELTAB = 32;

  private static final int LAYOUT_ITEMDATATAB = 33;

  private static final int LAYOUT_ITEMDIALOGNEWSHARE = 34;

  private static final int LAYOUT_JSGUANGCUSTOMVIEW = 35;

  private static final int LAYOUT_ORDERTABITEMLAYOUT = 36;

  private static final int LAYOUT_SEARCHVIEWFLOWLAYOUT = 37;

  private static final int LAYOUT_SEARCHVIEWTAGITEM = 38;

  private static final int LAYOUT_SHOPITEMSUBITEMLAYOUT = 39;

  private static final int LAYOUT_SYSTEMWEBVIEWACTIVITYLAYOUT = 40;

  private static final int LAYOUT_VIEWPAGERINDICATOR = 41;

  /**
   * 42 is the highest number and equals the count of layouts, which is also the initial capacity
   * given to layoutIdsByBrId and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_WEBVIEWACTIVITYLAYOUT = 42;

  /**
   * Keys are layout resource ids from R.layout and values are the local numbers above; despite the
   * name, no binding variable ids are stored here. A capacity of 42 holds every entry without
   * regrowing.
   */
  public static final SparseIntArray layoutIdsByBrId = new SparseIntArray(42);

  static {
    // Each resource id must appear once, because a second put for the same id would replace the
    // earlier local number. A layout left out here makes getDataBinder return null for it rather
    // than fail.
    layoutIdsByBrId.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    layoutIdsByBrId.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    layoutIdsByBrId.put(R.layout.common_search_view_layout, LAYOUT_COMMONSEARCHVIEWLAYOUT);
    layoutIdsByBrId.put(R.layout.dialog_auth_failer, LAYOUT_DIALOGAUTHFAILER);
    layoutIdsByBrId.put(R.layout.dialog_bottom_share, LAYOUT_DIALOGBOTTOMSHARE);
    layoutIdsByBrId.put(R.layout.dialog_bottom_share_card, LAYOUT_DIALOGBOTTOMSHARECARD);
    layoutIdsByBrId.put(R.layout.dialog_bottom_share_card_with_local, LAYOUT_DIALOGBOTTOMSHARECARDWITHLOCAL);
    layoutIdsByBrId.put(R.layout.dialog_free_food_tishi, LAYOUT_DIALOGFREEFOODTISHI);
    layoutIdsByBrId.put(R.layout.dialog_home_activity_view, LAYOUT_DIALOGHOMEACTIVITYVIEW);
    layoutIdsByBrId.put(R.layout.dialog_ji_su_fan, LAYOUT_DIALOGJISUFAN);
    layoutIdsByBrId.put(R.layout.dialog_ke_fu, LAYOUT_DIALOGKEFU);
    layoutIdsByBrId.put(R.layout.dialog_new_share, LAYOUT_DIALOGNEWSHARE);
    layoutIdsByBrId.put(R.layout.dialog_pdd_auth_1, LAYOUT_DIALOGPDDAUTH1);
    layoutIdsByBrId.put(R.layout.dialog_search_goods, LAYOUT_DIALOGSEARCHGOODS);
    layoutIdsByBrId.put(R.layout.dialog_search_tip, LAYOUT_DIALOGSEARCHTIP);
    layoutIdsByBrId.put(R.layout.dialog_select_image, LAYOUT_DIALOGSELECTIMAGE);
    layoutIdsByBrId.put(R.layout.dialog_tao_bao_auth, LAYOUT_DIALOGTAOBAOAUTH);
    layoutIdsByBrId.put(R.layout.dialog_translink_common, LAYOUT_DIALOGTRANSLINKCOMMON);
    layoutIdsByBrId.put(R.layout.download_dialog_layout, LAYOUT_DOWNLOADDIALOGLAYOUT);
    layoutIdsByBrId.put(R.layout.gf_common_empty, LAYOUT_GFCOMMONEMPTY);
    layoutIdsByBrId.put(R.layout.gf_common_error, LAYOUT_GFCOMMONERROR);
    layoutIdsByBrId.put(R.layout.gf_common_footer, LAYOUT_GFCOMMONFOOTER);
    layoutIdsByBrId.put(R.layout.gf_common_loading, LAYOUT_GFCOMMONLOADING);
    layoutIdsByBrId.put(R.layout.good_detail_activity_footer, LAYOUT_GOODDETAILACTIVITYFOOTER);
    layoutIdsByBrId.put(R.layout.goods_title_item_layout, LAYOUT_GOODSTITLEITEMLAYOUT);
    layoutIdsByBrId.put(R.layout.home_activitiy_dialog_layout, LAYOUT_HOMEACTIVITIYDIALOGLAYOUT);
    layoutIdsByBrId.put(R.layout.home_after_pay_dialog_layout, LAYOUT_HOMEAFTERPAYDIALOGLAYOUT);
    layoutIdsByBrId.put(R.layout.home_fragment_tab_item_layout, LAYOUT_HOMEFRAGMENTTABITEMLAYOUT);
    layoutIdsByBrId.put(R.layout.item_bottom_share, LAYOUT_ITEMBOTTOMSHARE);
    layoutIdsByBrId.put(R.layout.item_bottom_share_card, LAYOUT_ITEMBOTTOMSHARECARD);
    layoutIdsByBrId.put(R.layout.item_bottom_share_card_with_local, LAYOUT_ITEMBOTTOMSHARECARDWITHLOCAL);
    layoutIdsByBrId.put(R.layout.item_channel_tab, LAYOUT_ITEMCHANNELTAB);
    layoutIdsByBrId.put(R.layout.item_data_tab, LAYOUT_ITEMDATATAB);
    layoutIdsByBrId.put(R.layout.item_dialog_new_share, LAYOUT_ITEMDIALOGNEWSHARE);
    layoutIdsByBrId.put(R.layout.jsguang_custom_view, LAYOUT_JSGUANGCUSTOMVIEW);
    layoutIdsByBrId.put(R.layout.order_tab_item_layout, LAYOUT_ORDERTABITEMLAYOUT);
    layoutIdsByBrId.put(R.layout.search_view_flow_layout, LAYOUT_SEARCHVIEWFLOWLAYOUT);
    layoutIdsByBrId.put(R.layout.search_view_tag_item, LAYOUT_SEARCHVIEWTAGITEM);
    layoutIdsByBrId.put(R.layout.shop_item_sub_item_layout, LAYOUT_SHOPITEMSUBITEMLAYOUT);
    layoutIdsByBrId.put(R.layout.system_webview_activity_layout, LAYOUT_SYSTEMWEBVIEWACTIVITYLAYOUT);
    layoutIdsByBrId.put(R.layout.viewpager_indicator, LAYOUT_VIEWPAGERINDICATOR);
    layoutIdsByBrId.put(R.layout.webview_activity_layout, LAYOUT_WEBVIEWACTIVITYLAYOUT);
  }

  /**
   * Returns a new list on each call holding nine mappers in a fixed order. MainDataBinderMapper
   * itself is not among them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new LayoutDataBinderMapper());
    result.add(new app.location.AppDataBinderMapper());
    result.add(new com.velvoria.android.entity.DataBinderMapperImpl());
    result.add(new app.core.CoreDataBinderMapper());
    result.add(new app.common.AppDataBinderMapper());
    result.add(new app.common.AppDataBinderMapper());
    result.add(new app.common.AppDataBinderMapper());
    result.add(new app.common.AppDataBinderMapper());
    return result;
  }

  /**
   * For a registered layout this either returns a binding or throws, so a root view whose tag
   * differs from the expected string fails loudly instead of being bound with the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.gf_common_footer resolves to 22. Any resource id not put in the static
    // block resolves to 0 and goes straight to the final return null.
    int localizedLayoutId = layoutIdsByBrId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other layouts
      // may carry no tag without error.
      final Object tag = view.getTag();
      // A registered layout with a null tag is an error here, whereas an unregistered layout
      // returns null without its tag being read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. Control leaves the switch without a
      // result only for a number that has no case, and none exists while the constants and cases
      // stay in step.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGALLERY: {
          // Putting the literal on the left means equals is called on the String, not on the tag.
          // Because the tag is an Object, a tag that is not a String never matches and leads to
          // the throw below.
          if ("layout/activity_gallery_0".equals(tag)) {
            return new GalleryBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag, which shows exactly what value reached the
          // check.
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new VideoPlayerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSEARCHVIEWLAYOUT: {
          if ("layout/common_search_view_layout_0".equals(tag)) {
            return new ShareInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_search_view_layout is invalid. Received: " + tag);
        }
        // The binding class is not derived from the layout name (dialog_auth_failer builds
        // TransLinkHeaderBinding), so each pairing must be kept exactly as listed when cases are
        // edited.
        case  LAYOUT_DIALOGAUTHFAILER: {
          if ("layout/dialog_auth_failer_0".equals(tag)) {
            return new TransLinkHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth_failer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHARE: {
          if ("layout/dialog_bottom_share_0".equals(tag)) {
            return new BottomShareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHARECARD: {
          if ("layout/dialog_bottom_share_card_0".equals(tag)) {
            return new BottomShareCardDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_share_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHARECARDWITHLOCAL: {
          if ("layout/dialog_bottom_share_card_with_local_0".equals(tag)) {
            return new BottomShareCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_share_card_with_local is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREEFOODTISHI: {
          if ("layout/dialog_free_food_tishi_0".equals(tag)) {
            return new ShapeTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_food_tishi is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEACTIVITYVIEW: {
          if ("layout/dialog_home_activity_view_0".equals(tag)) {
            return new HomeActivitySignDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_activity_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJISUFAN: {
          if ("layout/dialog_ji_su_fan_0".equals(tag)) {
            return new JiSuFanOpenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ji_su_fan is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKEFU: {
          if ("layout/dialog_ke_fu_0".equals(tag)) {
            return new KeFuDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ke_fu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWSHARE: {
          if ("layout/dialog_new_share_0".equals(tag)) {
            return new ShareDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPDDAUTH1: {
          if ("layout/dialog_pdd_auth_1_0".equals(tag)) {
            return new ShapeImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pdd_auth_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHGOODS: {
          if ("layout/dialog_search_goods_0".equals(tag)) {
            return new CommonSearchDialogBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHTIP: {
          if ("layout/dialog_search_tip_0".equals(tag)) {
            return new SearchDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTIMAGE: {
          if ("layout/dialog_select_image_0".equals(tag)) {
            return new ShapeTextsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAOBAOAUTH: {
          if ("layout/dialog_tao_bao_auth_0".equals(tag)) {
            return new ShareCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tao_bao_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSLINKCOMMON: {
          if ("layout/dialog_translink_common_0".equals(tag)) {
            return new TransLinkDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_translink_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADDIALOGLAYOUT: {
          if ("layout/download_dialog_layout_0".equals(tag)) {
            return new DownloadDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for download_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GFCOMMONEMPTY: {
          if ("layout/gf_common_empty_0".equals(tag)) {
            return new CommonEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gf_common_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_GFCOMMONERROR: {
          if ("layout/gf_common_error_0".equals(tag)) {
            return new CommonListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gf_common_error is invalid. Received: " + tag);
        }
        // Worked path: getDataBinder(c, v, R.layout.gf_common_footer) reads 22 from
        // layoutIdsByBrId and lands here. It returns a FooterBinding only if v's tag is exactly
        // "layout/gf_common_footer_0"; with the tag "layout/gf_common_empty_0" it throws rather
        // than moving on to case 20.
        case  LAYOUT_GFCOMMONFOOTER: {
          if ("layout/gf_common_footer_0".equals(tag)) {
            return new FooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gf_common_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_GFCOMMONLOADING: {
          if ("layout/gf_common_loading_0".equals(tag)) {
            return new CommonListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gf_common_loading is invalid. Received: " + tag);
        }
        // good_detail_activity_footer and gf_common_footer are separate layouts with separate
        // numbers, 24 and 22, and they build different classes, FooterBinding2 and FooterBinding.
        case  LAYOUT_GOODDETAILACTIVITYFOOTER: {
          if ("layout/good_detail_activity_footer_0".equals(tag)) {
            return new FooterBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for good_detail_activity_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSTITLEITEMLAYOUT: {
          if ("layout/goods_title_item_layout_0".equals(tag)) {
            return new ImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for goods_title_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITIYDIALOGLAYOUT: {
          if ("layout/home_activitiy_dialog_layout_0".equals(tag)) {
            return new HomeActivityDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_activitiy_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEAFTERPAYDIALOGLAYOUT: {
          if ("layout/home_after_pay_dialog_layout_0".equals(tag)) {
            return new HomeAfterPayDialogBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_after_pay_dialog_layout is invalid. Received: " + tag);
        }
        // home_fragment_tab_item_layout builds GoodsItemBindingImpl. As in every case, the class
        // is fixed by this case and not by any lookup table.
        case  LAYOUT_HOMEFRAGMENTTABITEMLAYOUT: {
          if ("layout/home_fragment_tab_item_layout_0".equals(tag)) {
            return new GoodsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_tab_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHARE: {
          if ("layout/item_bottom_share_0".equals(tag)) {
            return new ShareItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHARECARD: {
          if ("layout/item_bottom_share_card_0".equals(tag)) {
            return new ItemShareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_share_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHARECARDWITHLOCAL: {
          if ("layout/item_bottom_share_card_with_local_0".equals(tag)) {
            return new BottomShareCardLocalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_share_card_with_local is invalid. Received: " + tag);
        }
        // item_channel_tab and item_data_tab, numbers 32 and 33, build DateTabItemBindingImpl and
        // DateTabBinding respectively. Keep these paired by layout, not by how similar the class
        // names look.
        case  LAYOUT_ITEMCHANNELTAB: {
          if ("layout/item_channel_tab_0".equals(tag)) {
            return new DateTabItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATATAB: {
          if ("layout/item_data_tab_0".equals(tag)) {
            return new DateTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_data_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGNEWSHARE: {
          if ("layout/item_dialog_new_share_0".equals(tag)) {
            return new ShareItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_new_share is invalid. Received: " + tag);
        }
        case  LAYOUT_JSGUANGCUSTOMVIEW: {
          if ("layout/jsguang_custom_view_0".equals(tag)) {
            return new SignDayItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for jsguang_custom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERTABITEMLAYOUT: {
          if ("layout/order_tab_item_layout_0".equals(tag)) {
            return new TabItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_tab_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHVIEWFLOWLAYOUT: {
          if ("layout/search_view_flow_layout_0".equals(tag)) {
            return new SearchFlowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_view_flow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHVIEWTAGITEM: {
          if ("layout/search_view_tag_item_0".equals(tag)) {
            return new TextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_view_tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPITEMSUBITEMLAYOUT: {
          if ("layout/shop_item_sub_item_layout_0".equals(tag)) {
            return new ShopPackageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_sub_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SYSTEMWEBVIEWACTIVITYLAYOUT: {
          if ("layout/system_webview_activity_layout_0".equals(tag)) {
            return new WebViewBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for system_webview_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERINDICATOR: {
          if ("layout/viewpager_indicator_0".equals(tag)) {
            return new IndicatorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewpager_indicator is invalid. Received: " + tag);
        }
        // This is the last case, number 42. A layout added after it needs its own constant and
        // case here, as well as entries in layoutIdsByBrId and InnerLayoutIdLookup.
        case  LAYOUT_WEBVIEWACTIVITYLAYOUT: {
          if ("layout/webview_activity_layout_0".equals(tag)) {
            return new WebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for webview_activity_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not registered in layoutIdsByBrId, meaning this mapper
    // has no binding for that layout.
    return null;
  }

  /**
   * Handles layouts inflated as several root views. For a registered layout it checks only that
   * the first root has a tag and then returns null, constructing no binding for any of the 42
   * layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input returns null before the lookup, which also keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByBrId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; tags on the other roots are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for registered and unregistered layouts alike once the tag check passes.
    return null;
  }

  /**
   * This is the inverse of the tag check in getDataBinder: given "layout/gf_common_footer_0", it
   * returns R.layout.gf_common_footer.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same "no layout" value that an unknown tag gets below and that
    // layoutIdsByBrId returns for a miss.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, because HashMap.get returns null for an absent key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 12 have names. SparseArray.get returns null for any other id, and that null is
    // passed straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nesting gives the 42-entry map its own static initializer, which runs on first use of this
   * class rather than when the outer mapper loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings tested in getDataBinder and values are layout resource ids.
     * Each key must match its case's literal character for character, or getLayoutId and
     * getDataBinder will disagree about the same layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Every key carries the _0 suffix, matching the tag literals in the switch above.
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/common_search_view_layout_0", R.layout.common_search_view_layout);
      sKeys.put("layout/dialog_auth_failer_0", R.layout.dialog_auth_failer);
      sKeys.put("layout/dialog_bottom_share_0", R.layout.dialog_bottom_share);
      sKeys.put("layout/dialog_bottom_share_card_0", R.layout.dialog_bottom_share_card);
      sKeys.put("layout/dialog_bottom_share_card_with_local_0", R.layout.dialog_bottom_share_card_with_local);
      sKeys.put("layout/dialog_free_food_tishi_0", R.layout.dialog_free_food_tishi);
      sKeys.put("layout/dialog_home_activity_view_0", R.layout.dialog_home_activity_view);
      sKeys.put("layout/dialog_ji_su_fan_0", R.layout.dialog_ji_su_fan);
      sKeys.put("layout/dialog_ke_fu_0", R.layout.dialog_ke_fu);
      sKeys.put("layout/dialog_new_share_0", R.layout.dialog_new_share);
      sKeys.put("layout/dialog_pdd_auth_1_0", R.layout.dialog_pdd_auth_1);
      sKeys.put("layout/dialog_search_goods_0", R.layout.dialog_search_goods);
      sKeys.put("layout/dialog_search_tip_0", R.layout.dialog_search_tip);
      sKeys.put("layout/dialog_select_image_0", R.layout.dialog_select_image);
      sKeys.put("layout/dialog_tao_bao_auth_0", R.layout.dialog_tao_bao_auth);
      sKeys.put("layout/dialog_translink_common_0", R.layout.dialog_translink_common);
      sKeys.put("layout/download_dialog_layout_0", R.layout.download_dialog_layout);
      sKeys.put("layout/gf_common_empty_0", R.layout.gf_common_empty);
      sKeys.put("layout/gf_common_error_0", R.layout.gf_common_error);
      sKeys.put("layout/gf_common_footer_0", R.layout.gf_common_footer);
      sKeys.put("layout/gf_common_loading_0", R.layout.gf_common_loading);
      sKeys.put("layout/good_detail_activity_footer_0", R.layout.good_detail_activity_footer);
      sKeys.put("layout/goods_title_item_layout_0", R.layout.goods_title_item_layout);
      sKeys.put("layout/home_activitiy_dialog_layout_0", R.layout.home_activitiy_dialog_layout);
      sKeys.put("layout/home_after_pay_dialog_layout_0", R.layout.home_after_pay_dialog_layout);
      sKeys.put("layout/home_fragment_tab_item_layout_0", R.layout.home_fragment_tab_item_layout);
      sKeys.put("layout/item_bottom_share_0", R.layout.item_bottom_share);
      sKeys.put("layout/item_bottom_share_card_0", R.layout.item_bottom_share_card);
      sKeys.put("layout/item_bottom_share_card_with_local_0", R.layout.item_bottom_share_card_with_local);
      sKeys.put("layout/item_channel_tab_0", R.layout.item_channel_tab);
      sKeys.put("layout/item_data_tab_0", R.layout.item_data_tab);
      sKeys.put("layout/item_dialog_new_share_0", R.layout.item_dialog_new_share);
      sKeys.put("layout/jsguang_custom_view_0", R.layout.jsguang_custom_view);
      sKeys.put("layout/order_tab_item_layout_0", R.layout.order_tab_item_layout);
      sKeys.put("layout/search_view_flow_layout_0", R.layout.search_view_flow_layout);
      sKeys.put("layout/search_view_tag_item_0", R.layout.search_view_tag_item);
      sKeys.put("layout/shop_item_sub_item_layout_0", R.layout.shop_item_sub_item_layout);
      sKeys.put("layout/system_webview_activity_layout_0", R.layout.system_webview_activity_layout);
      sKeys.put("layout/viewpager_indicator_0", R.layout.viewpager_indicator);
      sKeys.put("layout/webview_activity_layout_0", R.layout.webview_activity_layout);
    }
  }

  /**
   * Uses the same on-first-use initialization as InnerLayoutIdLookup and holds binding variable
   * names indexed by id.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 13 covers ids 0 to 12.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is "_all" and the remaining names follow in alphabetical order. The table is
      // identical to AppDataBinderMapper.BrIdStrings.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "empty");
      sKeys.put(3, "error");
      sKeys.put(4, "footer");
      sKeys.put(5, "fragment");
      sKeys.put(6, "isHome");
      sKeys.put(7, "isPaddingBottom");
      sKeys.put(8, "isPaddingTop");
      sKeys.put(9, "item");
      sKeys.put(10, "loading");
      sKeys.put(11, "pos");
      sKeys.put(12, "viewModel");
    }
  }
}
