// Stand-in for the Mobile Ads SDK, which is not served here: no ad is ever served.
package c.c.b.a.a.x;

/** Initialization-complete listener. */
public interface c_2 {

    void a(b_2 status);
}
