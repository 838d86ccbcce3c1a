// Stand-in for the Mobile Ads SDK, which is not served here: no ad is ever served.
package c.c.b.a.e.a;

import android.content.Context;

public class wa {

    public static wa b;

    public void a(Context context, String appId) {
    }
}
