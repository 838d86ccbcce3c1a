// Stand-in for the Mobile Ads SDK, which is not served here: no ad is ever served.
package c.c.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public class gl {

    public static final Handler b = new Handler(Looper.getMainLooper());
}
