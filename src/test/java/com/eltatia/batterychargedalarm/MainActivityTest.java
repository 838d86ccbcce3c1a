/*
 * Robolectric tests that drive MainActivity only through battery broadcasts and clicks, then read
 * its views and alarm player. start prepares the alarm sound and a sticky battery broadcast before
 * building the activity, so the first reading is shown after setup. send delivers later readings.
 * screen joins the eight readings with "|" so that one comparison checks the whole display. logged
 * counts the "Ads" log lines, which tell how often a banner was loaded or an interstitial was
 * shown.
 */
package com.eltatia.batterychargedalarm;

import static android.os.BatteryManager.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import c.c.b.a.a.l;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** A phone charging by USB. */
    static Intent battery(int level, int status) {
        // Scale is fixed at 100 so that the level equals the percent; the expected screens show
        // voltage 4200 as "4.2 V" and temperature 315 as "31.5 ˚C".
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(EXTRA_LEVEL, level).putExtra(EXTRA_SCALE, 100)
                .putExtra(EXTRA_STATUS, status).putExtra(EXTRA_PLUGGED, BATTERY_PLUGGED_USB)
                .putExtra(EXTRA_VOLTAGE, 4200).putExtra(EXTRA_TEMPERATURE, 315)
                .putExtra(EXTRA_HEALTH, BATTERY_HEALTH_GOOD).putExtra(EXTRA_TECHNOLOGY, "Li-ion");
    }

    /** Does the phone's part, the alarm sound and the sticky battery broadcast, then starts the app. */
    static MainActivity start(Intent battery) {
        // ShadowMediaPlayer only accepts data sources that were given MediaInfo; 1000 and 0 are
        // the duration and the preparation delay in milliseconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.eltatia.batterychargedalarm/"
                + R.raw.battery_charged_alarm), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Sent before the build, so the sticky intent reaches the battery receiver as soon as the
        // activity registers it during setup.
        send(battery);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void send(Intent battery) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        // Receivers run on the main looper; idling it delivers the broadcast before the caller
        // reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String screen(MainActivity a) {
        return a.percentText.getText() + "|" + a.batteryProgress.getProgress() + "|" + a.voltageText.getText() + "|"
                + a.healthText.getText() + "|" + a.chargingSourceText.getText() + "|" + a.batteryTypeText.getText()
                + "|" + a.temperatureText.getText() + "|" + a.chargingStatusText.getText();
    }

    static long logged(String message) {
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void showsTheReadingsOfABroadcast() {
        MainActivity a = start(battery(50, BATTERY_STATUS_CHARGING));
        assertEquals("50 % |50|4.2 V|GOOD|USB|Li-ion|31.5 \u02daC|CHARGING", screen(a));
        assertFalse(a.alarmPlayer.isPlaying());
    }

    @Test
    public void percentIsTruncatedExactly() {
        MainActivity a = start(battery(53, BATTERY_STATUS_CHARGING));
        assertEquals("53 % |53", screen(a).substring(0, 8));
        // 199 of 200 is 99.5 percent and is shown as 99, so the percent is truncated, not rounded.
        send(battery(199, BATTERY_STATUS_CHARGING).putExtra(EXTRA_SCALE, 200));
        assertEquals("99 % |99", screen(a).substring(0, 8));
        // An intent with no level or scale extras is expected to show 100.
        send(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(EXTRA_STATUS, BATTERY_STATUS_CHARGING));
        assertEquals("100 % |100", screen(a).substring(0, 10));
    }

    @Test
    public void loopsTheAlarmAtFullCharge() {
        // Full is reached either by a level of 100 while charging or by a FULL status at 99; each
        // case starts a fresh activity.
        for (Intent full : new Intent[] {battery(100, BATTERY_STATUS_CHARGING), battery(99, BATTERY_STATUS_FULL)}) {
            MainActivity a = start(full);
            assertEquals("FULL CHARGED", a.chargingStatusText.getText().toString());
            assertTrue(a.alarmPlayer.isPlaying());
            assertTrue(a.alarmPlayer.isLooping());
        }
    }

    @Test
    public void alarmOffStopsTheAlarmAndTheUpdates() {
        MainActivity a = start(battery(100, BATTERY_STATUS_FULL));
        a.alarmOffButton.performClick();
        assertFalse(a.alarmPlayer.isPlaying());
        String before = screen(a);
        // After alarm off, a discharging reading must change nothing on screen, and no
        // interstitial may have been shown.
        send(battery(40, BATTERY_STATUS_DISCHARGING));
        assertEquals(before, screen(a));
        assertEquals(0, logged("Interstitial shown"));
    }

    @Test
    public void exitStopsTheAlarmAndFinishes() {
        MainActivity a = start(battery(100, BATTERY_STATUS_FULL));
        a.exitButton.performClick();
        assertFalse(a.alarmPlayer.isPlaying());
        assertTrue(a.isFinishing());
    }

    @Test
    public void loadsTheBannerAgainAfterAFailure() {
        MainActivity a = start(battery(50, BATTERY_STATUS_CHARGING));
        assertEquals(1, logged("Banner load taken; no ad is served"));
        // Reporting a load failure to the banner's listener must make the activity request the
        // banner a second time.
        a.adView.adListener.u(new l());
        assertEquals(2, logged("Banner load taken; no ad is served"));
    }

    @Test
    public void dischargingAndNotChargingShowNoVoltage() {
        MainActivity a = start(battery(40, BATTERY_STATUS_DISCHARGING));
        // Voltage 4200 is still sent, yet both discharging and not charging show 0.0 V.
        assertEquals("40 % |40|0.0 V|GOOD|USB|Li-ion|31.5 \u02daC|DISCHARGING", screen(a));
        send(battery(41, BATTERY_STATUS_NOT_CHARGING));
        assertEquals("41 % |41|0.0 V|GOOD|USB|Li-ion|31.5 \u02daC|NOT CHARGING", screen(a));
    }

    @Test
    public void unknownValuesLeaveTheLastOrShowNone() {
        MainActivity a = start(battery(40, BATTERY_STATUS_CHARGING));
        // Health 99 matches no BATTERY_HEALTH constant and plugged 0 shows NONE. The text follows
        // the new level 60, but the progress stays at 40 and the health stays GOOD.
        send(battery(60, BATTERY_STATUS_UNKNOWN).putExtra(EXTRA_HEALTH, 99).putExtra(EXTRA_PLUGGED, 0));
        assertEquals("60 % |40|4.2 V|GOOD|NONE|Li-ion|31.5 \u02daC|UNKNOWN", screen(a));
    }

    @Test
    public void buttonsPressedAgainUnregisterOnce() {
        MainActivity a = start(battery(100, BATTERY_STATUS_FULL));
        // Unregistering a receiver that is not registered throws, so the repeated clicks pass only
        // if the battery receiver is unregistered once; afterwards none is left.
        a.alarmOffButton.performClick();
        a.alarmOffButton.performClick();
        a.exitButton.performClick();
        assertTrue(a.isFinishing());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
    }
}
