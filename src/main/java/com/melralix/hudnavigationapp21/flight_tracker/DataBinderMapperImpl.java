/*
 * Connects this module to Android data binding by listing three dependency mappers. While its key
 * table stays empty, each of its own lookups answers null or 0.
 */
package com.melralix.hudnavigationapp21.flight_tracker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0, and nothing shown adds to it. SparseIntArray.get returns 0 for an
   * absent key.
   */
  public static final SparseIntArray emptyTagKeys = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melralix.hudnavigationapp21.adapty.DataBinderMapperImpl());
    result.add(new com.melralix.hudnavigationapp21.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // With the table empty, any layoutId gives 0 (for example, 5 gives 0), so this returns null
    // before the tag is read.
    if (emptyTagKeys.get(layoutId) <= 0) {
      return null;
    }
    if (view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array is handled first, so views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    if (emptyTagKeys.get(layoutId) <= 0) {
      return null;
    }
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // No layout of this module uses data binding.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Every id maps to null because this module holds no binding-resource ids.
    return null;
  }
}
