/*
 * Shows a bottom sheet with two tabs of game rates, normal and Starline, each an
 * eGameRatesFragment given its starLine flag and the activity. The tabs are built once in the
 * constructor, and the back icon dismisses the sheet with animation.
 */
package com.Belnono.BulletGames.Activity.DrawerNav;

import android.app.Activity;

import com.Belnono.BulletGames.Activity.DrawerNav.Pages.eGameRatesFragment;
import com.Belnono.databinding.GameRatesLayoutBinding;
import com.bulletgames.plugin.Application.Dialog.v2.BottomSheetDialog;
import com.bulletgames.plugin.Views.TabPager.Page;
import com.bulletgames.plugin.Views.TabPager.TabPager;

import java.util.ArrayList;
import java.util.List;

public class GameRates extends BottomSheetDialog<GameRatesLayoutBinding> {

    Activity activity;
    TabPager pager;

    public GameRates(Activity activity) {
        super(activity, GameRatesLayoutBinding.class,true);
        this.activity=activity;
        layout.icBackOffset.setOnClickListener(v-> dismissWithAnimation(true));
        pager=new TabPager(layout.tabLayout,layout.viewPager);
        List<Page> pages=new ArrayList<>();
        // Page order sets tab order: Rates first, Starline second.
        pages.add(new Page("Rates",new eGameRatesFragment(false,activity)));

        pages.add(new Page("Rates (Starline)",new eGameRatesFragment(true,activity)));
        pager.setPages(pages);
    }


}
