// Stand-in for the Mobile Ads SDK, which is not served here: no ad is ever served.
package c.c.b.a.e.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import c.c.b.a.a.x.b_2;
import c.c.b.a.a.x.c_2;

/** Settings manager, one instance. */
public class eo2 {

    private static eo2 instance;

    /** Listeners waiting for initialization. */
    public final List<c_2> a = new ArrayList<>();
    public final Object b = new Object();
    public xm2 c_4;
    /** Initialization started, finished. */
    public boolean d, e;
    public b_2 h;

    public static synchronized eo2 e() {
        if (instance == null) {
            instance = new eo2();
        }
        return instance;
    }

    public void a() {
    }

    /** Version. */
    public String b() {
        // A fixed string, where the SDK gives its version number.
        return "stand-in";
    }

    public void d(Context context) {
        if (c_4 == null) {
            c_4 = new xm2();
        }
    }

    public class a_2 {

        public a_2(Object unused) {
        }
    }
}
