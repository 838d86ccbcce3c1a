// Stand-in for the Mobile Ads SDK, which is not served here: no ad is ever served.
package c.c.b.a.a;

/** Load error. */
public class l {
}
