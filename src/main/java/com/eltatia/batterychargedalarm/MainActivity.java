/*
 * Shows live battery readings and loops an alarm sound once the battery reports a full charge.
 * onCreate binds the views, starts the animated background, creates the alarm player, raises the
 * alarm stream to its maximum volume, sets up the ad SDK, loads a banner and an interstitial ad,
 * and then registers BatteryReceiver. Each battery broadcast passes through
 * BatteryReceiver.onReceive, which updates the texts and progress bar and may start the alarm.
 * offAlarm, exit and onDestroy each unregister the receiver only while the batteryReceiver field
 * is non-null, and set it to null afterwards.
 */
package com.eltatia.batterychargedalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.a.a.c_2;
import c.c.b.a.a.e;
import c.c.b.a.a.k;
import c.c.b.a.a.l;
import c.c.b.a.e.a.cb;
import c.c.b.a.e.a.do2;
import c.c.b.a.e.a.eo2;
import c.c.b.a.e.a.fo2;
import c.c.b.a.e.a.gl;
import c.c.b.a.e.a.go2;
import c.c.b.a.e.a.hm2;
import c.c.b.a.e.a.l0;
import c.c.b.a.e.a.pl2;
import c.c.b.a.e.a.wa;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {

    public AudioManager audioManager;
    /**
     * Created once in onCreate, started by the receiver, stopped by offAlarm and exit, and
     * released in onDestroy.
     */
    public MediaPlayer alarmPlayer;
    /**
     * Non-null only while registered. Each unregistering path sets it to null, so a later path
     * skips unregisterReceiver, which throws for a receiver that is not registered.
     */
    public BroadcastReceiver batteryReceiver;
    public IntentFilter batteryFilter;
    public ProgressBar batteryProgress;
    public RelativeLayout backgroundLayout;

    public AdView adView;
    /**
     * Loaded in onCreate and shown from offAlarm only when it reports ready.
     */
    public k interstitialAd;

    public TextView percentText, voltageText, healthText, chargingSourceText, batteryTypeText, chargingStatusText, temperatureText;
    public Button exitButton, alarmOffButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        batteryProgress = findViewById(R.id.progressBar);
        backgroundLayout = findViewById(R.id.relativelayout);
        // A maximum of 100 lets the computed percentage be passed to setProgress unchanged.
        batteryProgress.setMax(100);
        percentText = findViewById(R.id.textView);
        voltageText = findViewById(R.id.voltageValue);
        healthText = findViewById(R.id.healthValue);
        batteryTypeText = findViewById(R.id.batteryTypeValue);
        chargingSourceText = findViewById(R.id.chargingSourceValue);
        temperatureText = findViewById(R.id.temperatureValue);
        chargingStatusText = findViewById(R.id.chargingStatusValue);

        //Set Background Layout as animationdrawable
        // The cast throws ClassCastException unless the layout background is an AnimationDrawable.
        AnimationDrawable background = (AnimationDrawable) backgroundLayout.getBackground();
        // The frames cross-fade, with 2000 ms to fade in and 4000 ms to fade out.
        background.setEnterFadeDuration(2000);
        background.setExitFadeDuration(4000);
        background.start();

        //Creating Handle for Media Players
        alarmPlayer = MediaPlayer.create(this, R.raw.battery_charged_alarm);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Read here and applied to the alarm stream after the ad setup.
        int maxAlarmVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);

        // Initialize the mobile ads SDK
        c.c.b.a.a.x.c_2 initListener = new c.c.b.a.a.x.c_2() {
            // Empty callback, so finishing initialization triggers no action in this activity.
            @Override
            public void a(c.c.b.a.a.x.b_2 status) {
            }
        };
        eo2 settingManager = eo2.e();
        // The flags are checked and changed under the lock on settingManager.b, so two callers
        // cannot both take the setup branch.
        synchronized (settingManager.b) {
            if (settingManager.d) {
                settingManager.a.add(initListener);
            } else if (settingManager.e) {
                settingManager.a();
            } else {
                // Setting d before the setup means a later call, for example from a recreated
                // activity, only queues its listener and does not repeat the setup.
                settingManager.d = true;
                settingManager.a.add(initListener);
                try {
                    if (wa.b == null) {
                        wa.b = new wa();
                    }
                    wa.b.a(this, null);
                    settingManager.d(this);
                    settingManager.c_4.m1(settingManager.new a_2(null));
                    settingManager.c_4.C2(new cb());
                    settingManager.c_4.v0();
                    settingManager.c_4.z6(null, new c.c.b.a.c.b_2<>(new do2(settingManager, this)));
                    l0.a(this);
                    // When both checks fail, the message is logged and go2 is posted through gl.b,
                    // so the listener is handed over later rather than inside this block.
                    if (!pl2.j.f.a(l0.a3) && !settingManager.b().endsWith("0")) {
                        c.c.b.a.a.w.a_2.B2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new fo2(settingManager);
                        gl.b.post(new go2(settingManager, initListener));
                    }
                } catch (RemoteException ex) {
                    // A RemoteException from any remote call is logged and onCreate carries on.
                    // Flag d stays set.
                    c.c.b.a.a.w.a_2.p2("MobileAdsSettingManager initialization failed", ex);
                }
            }
        }

        exitButton = findViewById(R.id.exit);
        alarmOffButton = findViewById(R.id.alarmOff);

        //Create adview and interstitial ad
        adView = findViewById(R.id.adView);
        // Kept final so that the banner listener can reuse the same request when it retries.
        final e adRequest = new e(new e.a_2());
        adView.a(adRequest);
        interstitialAd = new k(this);
        interstitialAd.c("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.a(new e(new e.a_2()));
        // Only u, which receives an l on load failure, does any work: it reloads the banner. All
        // other callbacks are empty.
        adView.setAdListener(new c_2() {
            @Override
            public void u(l loadAdError) {
                // Reload the banner with the same request
                adView.a(adRequest);
            }

            @Override
            public void A() {
            }

            @Override
            public void f() {
            }

            @Override
            public void i() {
            }

            @Override
            public void y() {
            }

            @Override
            public void z() {
            }
        });

        // Flags 0 change the alarm volume without showing any volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, maxAlarmVolume, 0);
        //Recivers an broadcast to get battery status
        batteryReceiver = new BatteryReceiver();
        batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so onReceive runs at once with the current
        // state and then again on each change.
        registerReceiver(batteryReceiver, batteryFilter);
    }

    /**
     * Inner class, so it writes directly to the activity's views and alarm player. Its fields keep
     * the last values received.
     */
    public final class BatteryReceiver extends BroadcastReceiver {
        public int status;
        public int batteryLevel;
        public int health;

        @Override
        public void onReceive(Context context, Intent i) {

            // A missing extra gives -1, which matches no case in the status switch below, so that
            // switch changes nothing.
            status = i.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // level * 100 / scale, truncated by the integer division: 45/100 gives 45, 180/200 gives 90,
            // 199/200 gives 99. The value is 100 only when level equals scale. If both extras are
            // missing, -1 / -1 also gives 100.
            batteryLevel = i.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100 / i.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Voltage in millivolts, shown in volts as a float: 4200 gives "4.2 V", and a missing
            // extra gives "0.0 V".
            int volt = i.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            voltageText.setText((float) volt / 1000 + " V");
            // Both -1 (missing) and 0 (not plugged) fall to the default and show "NONE".
            int sourceCharging = i.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            switch (sourceCharging) {
                case BatteryManager.BATTERY_PLUGGED_AC:
                    chargingSourceText.setText("AC");
                    break;
                case BatteryManager.BATTERY_PLUGGED_USB:
                    chargingSourceText.setText("USB");
                    break;
                case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                    chargingSourceText.setText("WIRELESS");
                    break;
                default:
                    chargingSourceText.setText("NONE");
                    break;
            }
            // Tenths of a degree: 312 gives "31.2 ˚C", and a missing extra gives "-0.1 ˚C".
            int temperature = i.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
            temperatureText.setText((double) (temperature) / 10 + " \u02daC");
            batteryTypeText.setText(i.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
            // Stores the value in the health field while selecting the case. An unlisted value
            // keeps the previous text.
            switch (health = i.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)) {
                case BatteryManager.BATTERY_HEALTH_COLD:
                    healthText.setText("COLD");
                    break;
                case BatteryManager.BATTERY_HEALTH_DEAD:
                    healthText.setText("DEAD");
                    break;
                case BatteryManager.BATTERY_HEALTH_GOOD:
                    healthText.setText("GOOD");
                    break;
                case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                    healthText.setText("OVERHEAT");
                    break;
                case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                    healthText.setText("OVER VOLTAGE");
                    break;
                case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                    healthText.setText("UNKNOWN");
                    break;
                case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                    healthText.setText("UNSPECIFIED FAILURE");
                    break;
                default:
                    break;
            }
            switch (status) {
                case BatteryManager.BATTERY_STATUS_CHARGING:
                    batteryProgress.setProgress(batteryLevel);
                    percentText.setText(batteryLevel + " % ");
                    chargingStatusText.setText("CHARGING");
                    // The alarm can start while the status is still CHARGING at 100 %, not only on
                    // a FULL status.
                    if (batteryLevel == 100) {
                        chargingStatusText.setText("FULL CHARGED");
                        alarmPlayer.start();
                        // Looping is set after start, so the sound repeats until it is stopped.
                        alarmPlayer.setLooping(true);
                    }
                    break;
                case BatteryManager.BATTERY_STATUS_DISCHARGING:
                    batteryProgress.setProgress(batteryLevel);
                    percentText.setText(batteryLevel + " % ");
                    chargingStatusText.setText("DISCHARGING");
                    // While discharging, the voltage text set earlier in this call is replaced by
                    // "0.0 V".
                    voltageText.setText("0.0 V");
                    break;
                case BatteryManager.BATTERY_STATUS_FULL:
                    batteryProgress.setProgress(batteryLevel);
                    percentText.setText(batteryLevel + " % ");
                    chargingStatusText.setText("FULL CHARGED");
                    // Each FULL broadcast repeats the start and looping calls.
                    alarmPlayer.start();
                    alarmPlayer.setLooping(true);
                    break;
                case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                    batteryProgress.setProgress(batteryLevel);
                    percentText.setText(batteryLevel + " % ");
                    chargingStatusText.setText("NOT CHARGING");
                    voltageText.setText("0.0 V");
                    break;
                // The progress bar is not updated here and keeps its last value. Statuses with no
                // case leave every status view unchanged.
                case BatteryManager.BATTERY_STATUS_UNKNOWN:
                    percentText.setText(batteryLevel + " % ");
                    chargingStatusText.setText("UNKNOWN");
                    break;
            }
        }
    }

    /**
     * Handler for the alarm-off button. After it unregisters the receiver, no broadcast can
     * restart the alarm and the readings stop updating.
     */
    public void offAlarm(View view) {
        // A 500 ms "Tada" shake with repeat(1), played on the button itself.
        YoYo.with(Techniques.Tada)
                .duration(500)
                .repeat(1)
                .playOn(alarmOffButton);
        alarmPlayer.stop();
        // The null check makes a second tap skip unregisterReceiver.
        if (batteryReceiver != null) {
            unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
        // Check whether the interstitial is ready before showing it
        boolean ready = false;
        try {
            hm2 remoteAd = interstitialAd.a.e;
            // With no remote object available, ready stays false and nothing is shown.
            if (remoteAd != null) {
                ready = remoteAd.g0();
            }
        } catch (RemoteException ex) {
            // The failure is logged and the ad is treated as not ready.
            c.c.b.a.a.w.a_2.v2("#007 Could not call remote method.", ex);
        }
        if (ready) {
            interstitialAd.e();
        }
        // The listener is attached after the show attempt. On a load failure, u loads a fresh
        // interstitial.
        interstitialAd.b(new c_2() {
            @Override
            public void u(l loadAdError) {
                // Load a new interstitial
                interstitialAd.a(new e(new e.a_2()));
            }

            @Override
            public void A() {
            }

            @Override
            public void f() {
            }

            @Override
            public void i() {
            }

            @Override
            public void y() {
            }

            @Override
            public void z() {
            }
        });
    }

    /**
     * Handler for the exit button. It stops the alarm and unregisters the receiver the same way
     * offAlarm does, then closes the activity.
     */
    public void exit(View view) {
        YoYo.with(Techniques.Tada)
                .duration(500)
                .repeat(1)
                .playOn(exitButton);
        alarmPlayer.stop();
        if (batteryReceiver != null) {
            unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
        // Finishing leads to onDestroy, which releases the player and sees a null receiver.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release the player must not be used again, so this is the last use of alarmPlayer.
        alarmPlayer.release();
        // Unregisters only when neither button handler has done so already.
        if (batteryReceiver != null) {
            unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
    }
}
