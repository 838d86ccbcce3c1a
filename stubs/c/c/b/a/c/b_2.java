// Stand-in for the Mobile Ads SDK, which is not served here: no ad is ever served.
package c.c.b.a.c;

/** Object wrapper. */
public class b_2<T> {

    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
