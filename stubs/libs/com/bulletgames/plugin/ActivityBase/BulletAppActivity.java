// Stand-in for an outside library that no registry serves: written from the app's calls.
package com.bulletgames.plugin.ActivityBase;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/** An activity whose content is the binding named by its type argument, kept in layout. */
public class BulletAppActivity<B extends ViewBinding> extends AppCompatActivity {
    public B layout;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<?> c = getClass();
        while (c.getSuperclass() != BulletAppActivity.class) c = c.getSuperclass();
        Class<?> binding = (Class<?>) ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            layout = (B) binding.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        setContentView(layout.getRoot());
    }

    public void startActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    public void startActivity(Class<?> activity, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> startActivity(activity), delayMillis);
    }

    /** Runs the action on the main thread after the delay. */
    public void Invoke(int millis, Runnable action) {
        new Handler(Looper.getMainLooper()).postDelayed(action, millis);
    }
}
