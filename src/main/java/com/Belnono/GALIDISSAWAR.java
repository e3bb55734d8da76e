/*
 * An activity shell that only runs the base class setup and adds no behaviour of its own.
 */
package com.Belnono;

import android.os.Bundle;

import com.Belnono.databinding.ActivityGalidissawarBinding;
import com.bulletgames.plugin.ActivityBase.BulletAppActivity;

public class GALIDISSAWAR extends BulletAppActivity<ActivityGalidissawarBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
