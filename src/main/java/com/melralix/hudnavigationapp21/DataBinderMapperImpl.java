/*
 * Turns a layout resource id and the root view's tag into the matching ViewDataBinding for the
 * seven layouts listed here. The static block maps each layout resource id to a private number.
 * getDataBinder(View) switches on that number and builds the binding only when the root tag equals
 * "layout/<name>_0". getLayoutId goes the other way, from tag to resource id, and
 * collectDependencies returns the mappers of the other packages.
 */
package com.melralix.hudnavigationapp21;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.AchievementsBinding;
import ui.binding.CompassBindingImpl;
import ui.binding.FragmentAchievementDetailBindingImpl;
import ui.binding.HomeBindingImpl;
import ui.binding.MedalListItemBindingImpl;
import ui.binding.RadarItemCardBinding;
import ui.binding.SpeedBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes and lists the other mappers in
 * collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
	 * treats only values above 0 as layouts of this mapper.
	 */
	private static final int LAYOUT_BUTTONHOMEBIG = 1;
	private static final int LAYOUT_FRAGMENTACHIEVEMENTDETAIL = 2;
	private static final int LAYOUT_FRAGMENTACHIEVEMENTS = 3;
	private static final int LAYOUT_FRAGMENTGAME = 4;
	private static final int LAYOUT_FRAGMENTHOME = 5;
	private static final int LAYOUT_FRAGMENTTOOLS = 6;
	private static final int LAYOUT_ITEMMEDALLIST = 7;

	/**
	 * The capacity of 7 matches the seven entries the static block adds.
	 */
	public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

	static {
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_home_big, LAYOUT_BUTTONHOMEBIG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achievement_detail, LAYOUT_FRAGMENTACHIEVEMENTDETAIL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achievements, LAYOUT_FRAGMENTACHIEVEMENTS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal_list, LAYOUT_ITEMMEDALLIST);
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		// The capacity of eight leaves room for the mappers added below.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
		// Seven mappers are added in all, one fewer than the capacity of eight.
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.melralix.hudnavigationapp21.adapty.DataBinderMapperImpl());
		result.add(new com.melralix.hudnavigationapp21.base.DataBinderMapperImpl());
		result.add(new com.melralix.hudnavigationapp21.compass.DataBinderMapperImpl());
		result.add(new com.melralix.hudnavigationapp21.flight_tracker.DataBinderMapperImpl());
		result.add(new com.melralix.hudnavigationapp21.location_finder.DataBinderMapperImpl());
		result.add(new com.melralix.hudnavigationapp21.reward_dialog.DataBinderMapperImpl());
		return result;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		// An id not in the table gives 0, skips the whole block and reaches the final return of
		// null.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// A registered layout whose root has no tag is an error rather than a null result.
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
				// The tag must match exactly; a tag from another layout, or one with a different
				// suffix such as "layout/button_home_big_1", throws instead of returning null.
				case  LAYOUT_BUTTONHOMEBIG: {
					// Each case builds the class named in its return; here that is
					// RadarItemCardBinding, and for fragment_tools it is CompassBindingImpl.
					if("layout/button_home_big_0".equals(tag)) {
						return new RadarItemCardBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for button_home_big is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTACHIEVEMENTDETAIL: {
					if("layout/fragment_achievement_detail_0".equals(tag)) {
						return new FragmentAchievementDetailBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_achievement_detail is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTACHIEVEMENTS: {
					if("layout/fragment_achievements_0".equals(tag)) {
						return new AchievementsBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_achievements is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTGAME: {
					if("layout/fragment_game_0".equals(tag)) {
						return new SpeedBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTHOME: {
					if("layout/fragment_home_0".equals(tag)) {
						return new HomeBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTTOOLS: {
					if("layout/fragment_tools_0".equals(tag)) {
						return new CompassBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMMEDALLIST: {
					if("layout/item_medal_list_0".equals(tag)) {
						return new MedalListItemBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for item_medal_list is invalid. Received: " + tag);
				}
			}
		}
		// Reached only for ids missing from the table, since each registered number has a case
		// that either returns or throws.
		return null;
	}

	/**
	 * The array form never builds a binding: for a registered layout it only requires the first
	 * view to carry a tag, and then returns null.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// Only views[0] is read; the other views are not inspected.
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		// Inverse of the root tag check above: "layout/<name>_0" gives the layout's id.
		if (tag == null) {
			// A null tag gives 0, the same result as an unknown tag.
			return 0;
		}
		// Example: "layout/fragment_home_0" returns R.layout.fragment_home, and passing that id
		// with the same tag to getDataBinder builds HomeBindingImpl.
		switch (tag) {
			case "layout/button_home_big_0": return R.layout.button_home_big;
			case "layout/fragment_achievement_detail_0": return R.layout.fragment_achievement_detail;
			case "layout/fragment_achievements_0": return R.layout.fragment_achievements;
			case "layout/fragment_game_0": return R.layout.fragment_game;
			case "layout/fragment_home_0": return R.layout.fragment_home;
			case "layout/fragment_tools_0": return R.layout.fragment_tools;
			case "layout/item_medal_list_0": return R.layout.item_medal_list;
			default: return 0;
		}
	}

	@Override
	public String convertBrIdToString(int localId) {
		// These bindings declare no variables.
		return null;
	}
}
