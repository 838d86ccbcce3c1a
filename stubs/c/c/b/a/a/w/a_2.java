// Stand-in for the Mobile Ads SDK, which is not served here: no ad is ever served.
package c.c.b.a.a.w;

import android.util.Log;

/** Log. */
public class a_2 {

    public static void B2(String message) {
        Log.w("Ads", message);
    }

    public static void p2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void v2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
