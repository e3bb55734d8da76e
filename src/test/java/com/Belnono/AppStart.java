/*
 * Runs as a test with no assertions; its results are the printed screen name and texts and the PNG
 * file. The splash is built from the package's launch intent, and its delay is run by advancing
 * the main looper. The activity it started is then built from that same intent, so its extras
 * reach it.
 */
package com.Belnono;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the app as the manifest declares it (MainActivity) against
 * the backend stand-in, lets the splash pass, prints the screen it reached with its visible texts
 * and saves a screenshot to target/screen.png, then stops the stand-in.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        Intent launcher = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        Activity splash = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        advance(2000);
        Intent next = nextStarted(splash);
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        advance(1000);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
        View root = screen.getWindow().getDecorView();
        // NATIVE graphics mode is what lets draw put real pixels into this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
        backend.stop();
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field falls back to its hint, so a blank input still prints what it asks
            // for.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) System.out.println("  " + shown);
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
    }
}
