/*
 * Maps this module's layout resource ids to their view-binding classes. A static table gives each
 * of sixteen layouts a local number from 1 to 16. `getDataBinder` uses that number to choose a
 * constructor, after checking that the root view's tag names the same layout. `getLayoutId` goes
 * the other way, from a root tag back to a resource id, using reflection on `R.layout`.
 * `convertBrIdToString` names the bindable property ids, and `collectDependencies` lists three
 * other mappers.
 */
package com.melralix.hudnavigationapp21.location_finder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.locationfinder.databinding.ApprovedRequestItemBindingImpl;
import app.locationfinder.databinding.ChangeUsernameDialogBindingImpl;
import app.locationfinder.databinding.FollowMapFragmentBindingImpl;
import app.locationfinder.databinding.ListFragmentBindingImpl;
import app.locationfinder.databinding.LayoutToolbarBindingImpl;
import app.locationfinder.databinding.LfmLoginBindingImpl;
import app.locationfinder.databinding.LfmMainBindingImpl;
import app.locationfinder.databinding.LfmNewContactBindingImpl;
import app.locationfinder.databinding.LfmOverviewBindingImpl;
import app.locationfinder.databinding.LfmPolicyBindingImpl;
import app.locationfinder.databinding.LfmSettingsBindingImpl;
import app.locationfinder.databinding.LfmCardPersonBinding2;
import app.locationfinder.databinding.LfmFragmentRequestListBinding;
import app.locationfinder.databinding.RequestItemBindingImpl;
import app.locationfinder.databinding.LocationFinderActivityBindingImpl;
import app.locationfinder.databinding.LoginActivityBindingImpl;
import locationfinder.BindingProperties;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are `R.layout` resource ids and values are the local numbers used by the switch in
   * `getDataBinder`. The capacity of 16 matches the number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Every number put here needs a matching case in the single-view `getDataBinder`. A layout
    // added here without a case falls through the switch and gets null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lfm_location_finder, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lfm_login, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lfm_change_username, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lfm_follow_map, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lfm_list, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lfm_login, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lfm_main, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lfm_new_contact, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lfm_overview, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lfm_policy, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lfm_settings, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfm_card_person, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfm_fragment_request_list, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfm_item_approved_request, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfm_item_request, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfm_layout_toolbar, 16);
  }

  /**
   * Builds a new list of three new mapper instances on each call. Nothing in this class caches the
   * list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melralix.hudnavigationapp21.adapty.DataBinderMapperImpl());
    result.add(new com.melralix.hudnavigationapp21.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for any layout id missing from the table. For a known id, it throws unless the
   * view carries exactly that layout's "_0" root tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // `SparseIntArray.get` returns 0 for a missing key. Since the local numbers start at 1, the `>
    // 0` test below separates known layouts from unknown ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view with a foreign layout id still
      // just yields null.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the string for its own layout. For example, id
      // `R.layout.fragment_lfm_main` maps to 7, and only the tag "layout/fragment_lfm_main_0"
      // builds `LfmMainBindingImpl`. Any other non-null tag throws `IllegalArgumentException` with
      // the received tag in the message.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_lfm_location_finder_0".equals(tag)) {
            return new LocationFinderActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lfm_location_finder is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_lfm_login_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lfm_login is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_lfm_change_username_0".equals(tag)) {
            return new ChangeUsernameDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lfm_change_username is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_lfm_follow_map_0".equals(tag)) {
            return new FollowMapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lfm_follow_map is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_lfm_list_0".equals(tag)) {
            return new ListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lfm_list is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_lfm_login_0".equals(tag)) {
            return new LfmLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lfm_login is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_lfm_main_0".equals(tag)) {
            return new LfmMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lfm_main is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_lfm_new_contact_0".equals(tag)) {
            return new LfmNewContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lfm_new_contact is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_lfm_overview_0".equals(tag)) {
            return new LfmOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lfm_overview is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_lfm_policy_0".equals(tag)) {
            return new LfmPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lfm_policy is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_lfm_settings_0".equals(tag)) {
            return new LfmSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lfm_settings is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/lfm_card_person_0".equals(tag)) {
            return new LfmCardPersonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for lfm_card_person is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/lfm_fragment_request_list_0".equals(tag)) {
            return new LfmFragmentRequestListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lfm_fragment_request_list is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/lfm_item_approved_request_0".equals(tag)) {
            return new ApprovedRequestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lfm_item_approved_request is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/lfm_item_request_0".equals(tag)) {
            return new RequestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lfm_item_request is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/lfm_layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lfm_layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids. Every known case either returns or throws first.
    return null;
  }

  /**
   * Overload for bindings built from several root views. Only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup, so `views[0]` below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // As in the single-view overload, a missing tag on a known layout is an error. For an
      // unknown layout, the views are not inspected at all.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null both for known and
    // for unknown layouts.
    return null;
  }

  /** The layout a "layout/<name>_0" root tag names, or 0 when it is none of this module's. */
  @Override
  public int getLayoutId(String tag) {
    // Tags without both the "layout/" prefix and the "_0" suffix are rejected before any
    // reflection. A null tag is rejected here too.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix to get a field
      // name. For example, "layout/lfm_item_request_0" becomes "lfm_item_request". `getInt(null)`
      // then reads that static field of `R.layout`.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field can exist in `R.layout` without being one of this module's sixteen layouts. Such a
      // layout yields 0 rather than its id.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * Turns a `BindingProperties` id into its property name, with `_all` standing for every
   * property.
   */
  @Override
  public String convertBrIdToString(int localId) {
    switch (localId) {
      case BindingProperties._all: return "_all";
      case BindingProperties.enabled: return "enabled";
      case BindingProperties.visible: return "visible";
      // Ids not declared in `BindingProperties` have no name here and give null.
      default: return null;
    }
  }
}
