// Stand-in for the Mobile Ads SDK, which is not served here: no ad is ever served.
package c.c.b.a.e.a;

public class cb {
}
