/*
 * Maps this module's data-binding layouts to their generated binding classes for the data binding
 * library. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a small local code.
 * getDataBinder then switches on that code, checks the root view's tag against the one string it
 * expects, and constructs the binding. LayoutIds holds the reverse map from tag to layout id for
 * getLayoutId, and BrIds names the binding variable ids. Layouts not listed here are left to the
 * mappers returned by collectDependencies.
 */
package app.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velvoria.android.entity.DataBinderMapperImpl;

import app.databinding3.ActionSheetBinding;
import app.databinding3.ScrollTopBinding;
import app.databinding3.ListItemBinding;
import app.databinding3.CommonDialogFragmentBinding;
import app.databinding3.DialogChangeUrlBinding;
import app.databinding3.DialogPddAuthBinding;
import app.databinding3.DialogPddAuthCallbackBinding;
import app.databinding3.DialogSelectButtonBinding;
import app.databinding3.ItemDialogChangeUrlBinding;
import app.databinding3.ItemDialogSelectButtonBinding;
import app.databinding3.LayoutActionBarBinding;
import app.databinding3.LayoutActionOptionTwoBarBinding;
import app.databinding3.CommonDialogFragment3Binding;
import app.databinding3.CommonDialogFragment4Binding;
import app.databinding3.CommonDialogFragment5Binding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides its lookup methods; all state is static and
 * filled in class initializers, so instances hold nothing of their own.
 */
public class CoreDataBinderMapper extends DataBinderMapper {
    /**
     * Local codes for the switch in getDataBinder. They must stay above zero, because
     * SparseIntArray.get returns 0 for an unknown layout, and 0 is the signal that a layout is not
     * this mapper's. The constant names do not follow the layout names: code 2, for instance, is
     * paired with common_dialog_fragment_1 in the static block and builds an ActionSheetBinding.
     */
    private static final int LAYOUT_ACTIONSHEETDIALOGFRAGMENT = 2;
    private static final int LAYOUT_COMMONDIALOGFRAGMENT = 1;
    private static final int LAYOUT_DIALOGCHANGEURL = 7;
    private static final int LAYOUT_DIALOGPDDAUTH = 8;
    private static final int LAYOUT_DIALOGPDDAUTHCALLBACK = 9;
    private static final int LAYOUT_DIALOGSELECTBUTTON = 10;
    private static final int LAYOUT_ITEMDIALOGCHANGEURL = 11;
    private static final int LAYOUT_ITEMDIALOGSELECTBUTTON = 12;
    private static final int LAYOUT_LAYOUTACTIONBAR = 13;
    private static final int LAYOUT_LAYOUTACTIONOPTIONTWOBAR = 14;
    private static final int LAYOUT_LISTITEMDIALOGFRAGMENT = 3;
    private static final int LAYOUT_SCROLLTOPDIALOGFRAGMENT = 6;
    private static final int LAYOUT_SHAREDIALOGFRAGMENT = 4;
    private static final int LAYOUT_SHAREWECHATFRIENDSDIALOGFRAGMENT = 5;
    private static final int LAYOUT_TEST = 15;
    /**
     * Maps each layout resource id to its local code; the capacity of 15 matches the fifteen puts
     * below, and the array grows if more are added.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

    static {
        // A layout added here also needs a matching case in getDataBinder and a tag entry in
        // LayoutIds. Without them, getDataBinder returns null for the layout and getLayoutId
        // returns 0 for its tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.common_dialog_fragment, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.common_dialog_fragment_1, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.common_dialog_fragment_2, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.common_dialog_fragment_3, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.common_dialog_fragment_4, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.common_dialog_fragment_5, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.dialog_change_url, LAYOUT_DIALOGCHANGEURL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.dialog_pdd_auth, LAYOUT_DIALOGPDDAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.dialog_pdd_auth_callback, LAYOUT_DIALOGPDDAUTHCALLBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.dialog_select_button, LAYOUT_DIALOGSELECTBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.item_dialog_change_url, LAYOUT_ITEMDIALOGCHANGEURL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.item_dialog_select_button, LAYOUT_ITEMDIALOGSELECTBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.layout_action_bar, LAYOUT_LAYOUTACTIONBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.layout_action_option_two_bar, LAYOUT_LAYOUTACTIONOPTIONTWOBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResIds.test, LAYOUT_TEST);
    }

    /**
     * Returns further mappers for the library to consult for layouts this one does not map; each
     * call builds a fresh list with new instances.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: layoutId LayoutResIds.dialog_change_url gives 7, so the root tag must equal
        // layout/dialog_change_url_0 and a DialogChangeUrlBinding is built. An unlisted id gives
        // 0, and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A listed layout whose root view has no tag is an error, not a miss, so the method
            // throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // For a known code, a wrong tag throws IllegalArgumentException naming the tag
            // received. Each case accepts exactly one string, the same one LayoutIds maps back to
            // that layout.
            switch (localizedLayoutId) {
                case LAYOUT_COMMONDIALOGFRAGMENT: {
                    if ("layout/common_dialog_fragment_0".equals(tag)) {
                        return new CommonDialogFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_fragment is invalid. Received: " + tag);
                }
                // Code 2 checks the tag of the common_dialog_fragment_1 layout but builds an
                // ActionSheetBinding.
                case LAYOUT_ACTIONSHEETDIALOGFRAGMENT: {
                    if ("layout/common_dialog_fragment_1_0".equals(tag)) {
                        return new ActionSheetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_fragment_1 is invalid. Received: " + tag);
                }
                // Likewise, code 3 builds a ListItemBinding from common_dialog_fragment_2.
                case LAYOUT_LISTITEMDIALOGFRAGMENT: {
                    if ("layout/common_dialog_fragment_2_0".equals(tag)) {
                        return new ListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_fragment_2 is invalid. Received: " + tag);
                }
                case LAYOUT_SHAREDIALOGFRAGMENT: {
                    if ("layout/common_dialog_fragment_3_0".equals(tag)) {
                        return new CommonDialogFragment3Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_fragment_3 is invalid. Received: " + tag);
                }
                case LAYOUT_SHAREWECHATFRIENDSDIALOGFRAGMENT: {
                    if ("layout/common_dialog_fragment_4_0".equals(tag)) {
                        return new CommonDialogFragment4Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_fragment_4 is invalid. Received: " + tag);
                }
                case LAYOUT_SCROLLTOPDIALOGFRAGMENT: {
                    if ("layout/common_dialog_fragment_5_0".equals(tag)) {
                        return new CommonDialogFragment5Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for common_dialog_fragment_5 is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGCHANGEURL: {
                    if ("layout/dialog_change_url_0".equals(tag)) {
                        return new DialogChangeUrlBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_change_url is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGPDDAUTH: {
                    if ("layout/dialog_pdd_auth_0".equals(tag)) {
                        return new DialogPddAuthBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pdd_auth is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGPDDAUTHCALLBACK: {
                    if ("layout/dialog_pdd_auth_callback_0".equals(tag)) {
                        return new DialogPddAuthCallbackBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pdd_auth_callback is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGSELECTBUTTON: {
                    if ("layout/dialog_select_button_0".equals(tag)) {
                        return new DialogSelectButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_button is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDIALOGCHANGEURL: {
                    if ("layout/item_dialog_change_url_0".equals(tag)) {
                        return new ItemDialogChangeUrlBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_change_url is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDIALOGSELECTBUTTON: {
                    if ("layout/item_dialog_select_button_0".equals(tag)) {
                        return new ItemDialogSelectButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_select_button is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTACTIONBAR: {
                    if ("layout/layout_action_bar_0".equals(tag)) {
                        return new LayoutActionBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_action_bar is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTACTIONOPTIONTWOBAR: {
                    if ("layout/layout_action_option_two_bar_0".equals(tag)) {
                        return new LayoutActionOptionTwoBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_action_option_two_bar is invalid. Received: " + tag);
                }
                // Code 15 pairs the test layout with ScrollTopBinding.
                case LAYOUT_TEST: {
                    if ("layout/test_0".equals(tag)) {
                        return new ScrollTopBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from the lookup; every code from 1 to 15 either
        // returns a binding or throws.
        return null;
    }

    /**
     * Variant for layouts with several root views. It never builds a binding: it returns null for
     * a null or empty array and for every layout, and throws only when a listed layout's first
     * view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked; the other views in the array are never read.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup used by the library: a tag string gives its layout resource id, or 0 for a
     * null or unknown tag.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.idsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for an id outside 0 to 5.
        String tmpVal = BrIds.brNames.get(localId);
        return tmpVal;
    }

    /**
     * Maps each tag to its layout id. The keys must be the same strings the getDataBinder cases
     * compare against, or getLayoutId and getDataBinder will disagree about a layout.
     */
    public static class LayoutIds {
        public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(15);

        static {
            idsByTag.put("layout/common_dialog_fragment_0", LayoutResIds.common_dialog_fragment);
            idsByTag.put("layout/common_dialog_fragment_1_0", LayoutResIds.common_dialog_fragment_1);
            idsByTag.put("layout/common_dialog_fragment_2_0", LayoutResIds.common_dialog_fragment_2);
            idsByTag.put("layout/common_dialog_fragment_3_0", LayoutResIds.common_dialog_fragment_3);
            idsByTag.put("layout/common_dialog_fragment_4_0", LayoutResIds.common_dialog_fragment_4);
            idsByTag.put("layout/common_dialog_fragment_5_0", LayoutResIds.common_dialog_fragment_5);
            idsByTag.put("layout/dialog_change_url_0", LayoutResIds.dialog_change_url);
            idsByTag.put("layout/dialog_pdd_auth_0", LayoutResIds.dialog_pdd_auth);
            idsByTag.put("layout/dialog_pdd_auth_callback_0", LayoutResIds.dialog_pdd_auth_callback);
            idsByTag.put("layout/dialog_select_button_0", LayoutResIds.dialog_select_button);
            idsByTag.put("layout/item_dialog_change_url_0", LayoutResIds.item_dialog_change_url);
            idsByTag.put("layout/item_dialog_select_button_0", LayoutResIds.item_dialog_select_button);
            idsByTag.put("layout/layout_action_bar_0", LayoutResIds.layout_action_bar);
            idsByTag.put("layout/layout_action_option_two_bar_0", LayoutResIds.layout_action_option_two_bar);
            idsByTag.put("layout/test_0", LayoutResIds.test);
        }
    }

    /**
     * Holds the binding variable ids and their names, which convertBrIdToString returns.
     */
    public static class BrIds {
        public static final SparseArray<String> brNames = new SparseArray<String>(6);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "activity");
            brNames.put(2, "fragment");
            brNames.put(3, "item");
            brNames.put(4, "pos");
            brNames.put(5, "viewModel");
        }
    }
}
