/*
 * Declares a data binding mapper for this module that creates no bindings and resolves no layouts
 * itself. Instead it names three other mappers as dependencies, which the data binding library
 * consults for their layouts.
 */
package com.melralix.hudnavigationapp21.reward_dialog;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Nothing is added to this map here, so get returns the SparseIntArray default of 0 for any
     * layout id.
     */
    public static final SparseIntArray viewTagRequirements = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.melralix.hudnavigationapp21.adapty.DataBinderMapperImpl());
        result.add(new com.melralix.hudnavigationapp21.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // A missing key yields 0, so only a positive entry makes the view's tag required.
        int localizedLayoutId = viewTagRequirements.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Null is returned whether or not the tag check ran, so this mapper never supplies a
        // binding.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // Returning early avoids indexing views[0] on an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = viewTagRequirements.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * A result of 0 means the tag matches no layout of this module.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // No layouts of its own.
        return 0;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Null means this mapper knows no BR ids.
        return null;
    }
}
