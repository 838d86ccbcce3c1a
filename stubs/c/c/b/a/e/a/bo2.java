// Stand-in for the Mobile Ads SDK, which is not served here: no ad is ever served.
package c.c.b.a.e.a;

/** Interstitial internals. */
public class bo2 {

    public final hm2 e = new hm2();
}
