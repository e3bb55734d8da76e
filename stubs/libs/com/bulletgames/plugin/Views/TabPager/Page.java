// Stand-in for an outside library that no registry serves: written from the app's calls.
package com.bulletgames.plugin.Views.TabPager;

import androidx.fragment.app.Fragment;

public class Page {
    final String title;
    final Fragment fragment;

    public Page(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }
}
