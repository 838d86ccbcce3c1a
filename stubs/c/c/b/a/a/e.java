// Stand-in for the Mobile Ads SDK, which is not served here: no ad is ever served.
package c.c.b.a.a;

/** Ad request. */
public class e {

    /**
     * Ignores the builder, whose settings the SDK's request would keep.
     */
    public e(a_2 builder) {
    }

    /** Ad request builder. */
    public static class a_2 {
    }
}
