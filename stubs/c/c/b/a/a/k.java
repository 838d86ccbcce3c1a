// Stand-in for the Mobile Ads SDK, which is not served here: no ad is ever served.
package c.c.b.a.a;

import android.content.Context;
import android.util.Log;

import c.c.b.a.e.a.bo2;

/** Interstitial ad: a load is taken and never filled, so it is never ready. */
public class k {

    public final bo2 a = new bo2();

    public k(Context context) {
    }

    public void c(String adUnitId) {
    }

    public void a(e request) {
        Log.i("Ads", "Interstitial load taken; no ad is served");
    }

    public void e() {
        Log.i("Ads", "Interstitial shown");
    }

    /**
     * Drops the listener, which the SDK would send ad events to.
     */
    public void b(c_2 listener) {
    }
}
