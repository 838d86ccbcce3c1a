// Stand-in for the Mobile Ads SDK, which is not served here: no ad is ever served.
package c.c.b.a.e.a;

/** Flag with its value. */
public class b0<T> {

    final T value;

    public b0(T value) {
        this.value = value;
    }
}
