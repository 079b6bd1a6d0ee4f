/*
 * Gives typed access to one medal list entry: medalName, learnMore, the medalCard container, and
 * three medal images, each paired with a check image. Static factories either inflate the item
 * layout or attach to an existing view. The shorter overloads supply DataBindingUtil's default
 * component and delegate to the longer ones. Those pass the layout id to the ViewDataBinding base,
 * which creates the concrete binding. Fields are set once in the constructor and never reassigned.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.R;

public abstract class ItemMedalListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final ImageView medal1;

  @NonNull
  public final ImageView medal2;

  @NonNull
  public final ImageView medal3;

  @NonNull
  public final LinearLayout medalCard;

  @NonNull
  public final TextView medalName;

  /**
   * Parameters come in alphabetical order of field name, not layout order. A subclass must pass
   * each view in the position of the field it fills, for example the first medal image as medal1
   * and its check image as check1.
   */
  public ItemMedalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check1, ImageView check2, ImageView check3, TextView learnMore, ImageView medal1,
      ImageView medal2, ImageView medal3, LinearLayout medalCard, TextView medalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.learnMore = learnMore;
    this.medal1 = medal1;
    this.medal2 = medal2;
    this.medal3 = medal3;
    this.medalCard = medalCard;
    this.medalName = medalName;
  }

  public static ItemMedalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedalListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.item_medal_list being of this type.
    return (ItemMedalListBinding)bind(component, view, R.layout.item_medal_list);
  }

  @Deprecated
  @NonNull
  public static ItemMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the item is added to root; when it is false, root only supplies
    // layout parameters.
    return (ItemMedalListBinding)inflateInternal(inflater, R.layout.item_medal_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the item is inflated without layout params from a list container.
    return (ItemMedalListBinding)inflateInternal(inflater, R.layout.item_medal_list, null, false, component);
  }
}
