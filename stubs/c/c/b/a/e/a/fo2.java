// Stand-in for the Mobile Ads SDK, which is not served here: no ad is ever served.
package c.c.b.a.e.a;

import c.c.b.a.a.x.b_2;

/** Initialization status. */
public class fo2 implements b_2 {

    public fo2(eo2 settingManager) {
    }
}
