/*
 * Starts the app by hand for a look at its screen, as a JUnit test. It builds the battery intent
 * from system properties, whose defaults match MainActivityTest.battery, and starts it through
 * MainActivityTest.start. It then optionally clicks a view named by -Dtap, prints every text in
 * the view tree, the alarm state and the finishing state, and renders the window to a PNG. NATIVE
 * graphics mode makes draw produce real pixels.
 */
package com.eltatia.batterychargedalarm;

import static android.os.BatteryManager.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on the battery given by -D properties (see README), taps -Dtap if given, prints the
 * screen's texts and writes it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Integer.getInteger returns the default when the property is unset or is not a number;
        // for example, -Dlevel=80 sends level 80 on scale 100.
        MainActivity a = MainActivityTest.start(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(EXTRA_LEVEL, Integer.getInteger("level", 50))
                .putExtra(EXTRA_SCALE, Integer.getInteger("scale", 100))
                .putExtra(EXTRA_STATUS, Integer.getInteger("status", BATTERY_STATUS_CHARGING))
                .putExtra(EXTRA_PLUGGED, Integer.getInteger("plugged", BATTERY_PLUGGED_USB))
                .putExtra(EXTRA_VOLTAGE, Integer.getInteger("voltage", 4200))
                .putExtra(EXTRA_TEMPERATURE, Integer.getInteger("temperature", 315))
                .putExtra(EXTRA_HEALTH, Integer.getInteger("health", BATTERY_HEALTH_GOOD))
                .putExtra(EXTRA_TECHNOLOGY, System.getProperty("technology", "Li-ion")));
        String tap = System.getProperty("tap");
        if (tap != null) {
            // getIdentifier looks the name up among the app's id resources and returns 0 when
            // there is no such id.
            a.findViewById(a.getResources().getIdentifier(tap, "id", a.getPackageName())).performClick();
        }
        View screen = a.getWindow().getDecorView();
        print(screen);
        System.out.println("alarm playing: " + a.alarmPlayer.isPlaying());
        System.out.println("finishing: " + a.isFinishing());
        // Sized to the decor view as setup laid it out, so the PNG shows the whole window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Relative to the working directory; if target does not exist, FileOutputStream throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth-first in child order. Buttons are TextViews, so their labels are printed too; views
     * that are neither TextView nor ViewGroup print nothing.
     */
    static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("\"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
