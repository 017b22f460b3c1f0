/*
 * Answers data binding lookups for this module from tables that the shown code leaves empty, so it
 * binds no layouts itself while still listing other mappers and naming variable ids 0 to 12.
 * collectDependencies lists the mappers to consult, getDataBinder and getLayoutId resolve nothing
 * because their maps hold no entries, and convertBrIdToString reads the fixed name table in
 * BrIdStrings.
 */
package app.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.device.LayoutDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Keyed by layout resource id. It is created with no entries, and SparseIntArray.get returns 0
   * for a missing key, so the > 0 checks below fail for every layout unless entries are added.
   */
  public static final SparseIntArray layoutIdsByBrId = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below. A new list is built on each call.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new LayoutDataBinderMapper());
    result.add(new app.location.AppDataBinderMapper());
    result.add(new app.databinding.main.MainDataBinderMapper());
    result.add(new com.velvoria.android.entity.DataBinderMapperImpl());
    result.add(new app.core.CoreDataBinderMapper());
    result.add(new app.common.AppDataBinderMapper());
    result.add(new app.common.AppDataBinderMapper());
    result.add(new app.common.AppDataBinderMapper());
    result.add(new app.common.AppDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIdsByBrId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every layout id that maps to 0, so this mapper yields no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // A null or empty root array returns null before any lookup, which keeps view[0] below in
    // range.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByBrId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 12.
    String tmpVal = BrIdStrings.brIdNames.get(localId);
    return tmpVal;
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  public static class BrIdStrings {
    /**
     * Ids 0 to 12 in ascending order. The same names sit under the same ids in
     * MainDataBinderMapper.InnerBrLookup.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(13);
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "activity");
      brIdNames.put(2, "empty");
      brIdNames.put(3, "error");
      brIdNames.put(4, "footer");
      brIdNames.put(5, "fragment");
      brIdNames.put(6, "isHome");
      brIdNames.put(7, "isPaddingBottom");
      brIdNames.put(8, "isPaddingTop");
      brIdNames.put(9, "item");
      brIdNames.put(10, "loading");
      brIdNames.put(11, "pos");
      brIdNames.put(12, "viewModel");
    }
  }
}
