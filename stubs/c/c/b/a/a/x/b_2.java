// Stand-in for the Mobile Ads SDK, which is not served here: no ad is ever served.
package c.c.b.a.a.x;

/** Initialization status. */
public interface b_2 {
}
