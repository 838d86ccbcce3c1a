// Stand-in for the Mobile Ads SDK, which is not served here: no ad is ever served.
package c.c.b.a.e.a;

public class pl2 {

    public static final pl2 j = new pl2();

    public final l0 f = new l0();
}
