/*
 * Supplies the pages of a ViewPager2 onboarding flow, choosing the page set from two flags fixed
 * at construction. With ads it shows a welcome page and two illustrated pages; without ads it
 * shows four text pages with icons. When withMenuPage is true, a menu page goes first and every
 * other page moves one position later. createFragment and getItemCount must therefore stay in
 * step, since each flag pair adds exactly one page for the menu.
 */
package com.melralix.hudnavigationapp21.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melralix.hudnavigationapp21.R;
import com.melralix.hudnavigationapp21.fragments.Start2MenuFragment;
import com.melralix.hudnavigationapp21.fragments.Start2PagerFragment;
import com.melralix.hudnavigationapp21.fragments.Start2PagerWithoutAdsFragment;

public class Start2PagerAdapter extends FragmentStateAdapter {

    /**
     * Both flags are final, so the page count and order never change for the adapter's life.
     */
    private final boolean withMenuPage, withAds;

    public Start2PagerAdapter(@NonNull FragmentActivity fragmentActivity, boolean withMenuPage, boolean withAds) {
        super(fragmentActivity);
        this.withMenuPage = withMenuPage;
        this.withAds = withAds;
    }

    /**
     * Each call builds a new fragment for the position. The adapter keeps no reference to the
     * fragments it returns.
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Ads branch: without the menu, positions 0, 1 and 2 are the welcome page, page 2 and page
        // 3. With the menu they become positions 1, 2 and 3.
        if (withAds) {
            if (position == 0) {
                if (withMenuPage) {
                    return new Start2MenuFragment();
                } else {
                    return Start2PagerFragment.newInstance(R.string.start_2_fragment_1_welcome_top,
                            R.drawable.logo_padding);
                }
            } else if (position == 1) {
                // With the menu first, position 1 holds the welcome page that position 0 would
                // show without it.
                if (withMenuPage) {
                    return Start2PagerFragment.newInstance(R.string.start_2_fragment_1_welcome_top,
                            R.drawable.logo_padding);
                } else {
                    return Start2PagerFragment.newInstance(R.string.start_2_fragment_2_top,
                            R.drawable.start2_fragment_2_middle);
                }
            } else if (position == 2) {
                if (withMenuPage) {
                    return Start2PagerFragment.newInstance(R.string.start_2_fragment_2_top,
                            R.drawable.start2_fragment_2_middle);
                } else {
                    return Start2PagerFragment.newInstance(R.string.start_2_fragment_3_top,
                            R.drawable.start2_fragment_3_middle);
                }
            } else {
                // Reached at position 3 with the menu, and also for any position past the last
                // page, which falls back to page 3 instead of failing.
                return Start2PagerFragment.newInstance(R.string.start_2_fragment_3_top,
                        R.drawable.start2_fragment_3_middle);
            }

        } else {

            // No-ads branch: without the menu, positions 0 to 3 map to text pages 2 to 5. With the
            // menu, the same pages sit at positions 1 to 4.
            if (position == 0) {
                if (withMenuPage) {
                    return new Start2MenuFragment();
                } else {
                    return Start2PagerWithoutAdsFragment.newInstance(R.string.start_2_fragment_2_nad_top,
                            R.string.start_2_fragment_2_nad_content,
                            R.string.start_2_fragment_2_nad_bottom,
                            R.drawable.ic_free_icon_1);
                }
            } else if (position == 1) {
                if (withMenuPage) {
                    return Start2PagerWithoutAdsFragment.newInstance(R.string.start_2_fragment_2_nad_top,
                            R.string.start_2_fragment_2_nad_content,
                            R.string.start_2_fragment_2_nad_bottom,
                            R.drawable.ic_free_icon_1);
                } else {
                    return Start2PagerWithoutAdsFragment.newInstance(R.string.start_2_fragment_3_nad_top,
                            R.string.start_2_fragment_3_nad_content,
                            R.string.start_2_fragment_3_nad_bottom,
                            R.drawable.ic_free_icon_2);
                }
            } else if (position == 2) {
                if (withMenuPage) {
                    return Start2PagerWithoutAdsFragment.newInstance(R.string.start_2_fragment_3_nad_top,
                            R.string.start_2_fragment_3_nad_content,
                            R.string.start_2_fragment_3_nad_bottom,
                            R.drawable.ic_free_icon_2);
                } else {
                    return Start2PagerWithoutAdsFragment.newInstance(R.string.start_2_fragment_4_nad_top,
                            R.string.start_2_fragment_4_nad_content,
                            R.string.start_2_fragment_4_nad_bottom,
                            R.drawable.ic_free_icon_3);
                }

            } else if (position == 3) {
                if (withMenuPage) {
                    return Start2PagerWithoutAdsFragment.newInstance(R.string.start_2_fragment_4_nad_top,
                            R.string.start_2_fragment_4_nad_content,
                            R.string.start_2_fragment_4_nad_bottom,
                            R.drawable.ic_free_icon_3);
                } else {
                    return Start2PagerWithoutAdsFragment.newInstance(R.string.start_2_fragment_5_nad_top,
                            R.string.start_2_fragment_5_nad_content,
                            R.string.start_2_fragment_5_nad_bottom,
                            R.drawable.ic_free_icon_4);
                }
            } else {
                // Reached at position 4 with the menu, and for any higher position, which falls
                // back to text page 5.
                return Start2PagerWithoutAdsFragment.newInstance(R.string.start_2_fragment_5_nad_top,
                        R.string.start_2_fragment_5_nad_content,
                        R.string.start_2_fragment_5_nad_bottom,
                        R.drawable.ic_free_icon_4);
            }
        }
    }

    /**
     * Counts must match the branches above: 3 ad pages or 4 text pages, plus 1 when the menu page
     * is shown, giving 3, 4, 4 or 5.
     */
    @Override
    public int getItemCount() {
        if (withAds) {
            if (withMenuPage) {
                return 4;
            } else {
                return 3;
            }
        } else {
            if (withMenuPage) {
                return 5;
            } else {
                return 4;
            }
        }
    }
}
