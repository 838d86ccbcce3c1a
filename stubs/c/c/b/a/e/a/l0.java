// Stand-in for the Mobile Ads SDK, which is not served here: no ad is ever served.
package c.c.b.a.e.a;

import android.content.Context;

/** Flags. */
public class l0 {

    /** Whether initialization is available: not here. */
    public static final b0<Boolean> a3 = new b0<>(false);

    public static void a(Context context) {
    }

    public <T> T a(b0<T> flag) {
        return flag.value;
    }
}
