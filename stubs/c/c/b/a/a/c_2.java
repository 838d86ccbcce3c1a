// Stand-in for the Mobile Ads SDK, which is not served here: no ad is ever served.
package c.c.b.a.a;

/** Ad listener. */
public abstract class c_2 {

    /** The load failed. */
    public void u(l loadAdError) {
    }

    public void A() {
    }

    public void f() {
    }

    public void i() {
    }

    public void y() {
    }

    public void z() {
    }
}
