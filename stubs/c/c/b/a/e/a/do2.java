// Stand-in for the Mobile Ads SDK, which is not served here: no ad is ever served.
package c.c.b.a.e.a;

import android.content.Context;

/** Initialization callback. */
public class do2 {

    public do2(eo2 settingManager, Context context) {
    }
}
