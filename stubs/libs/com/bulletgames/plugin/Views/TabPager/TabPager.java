// Stand-in for an outside library that no registry serves: written from the app's calls.
package com.bulletgames.plugin.Views.TabPager;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/** Pages of fragments in a ViewPager2, one tab (with the page's title) each. */
public class TabPager {
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;

    public TabPager(TabLayout tabLayout, ViewPager2 viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public void setPages(List<Page> pages) {
        Context context = viewPager.getContext();
        while (!(context instanceof FragmentActivity)) context = ((ContextWrapper) context).getBaseContext();
        viewPager.setAdapter(new FragmentStateAdapter((FragmentActivity) context) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return pages.get(position).fragment;
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(pages.get(position).title)).attach();
    }
}
