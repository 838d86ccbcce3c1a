// Stand-in for the Mobile Ads SDK, which is not served here: no ad is ever served.
package c.c.b.a.e.a;

import c.c.b.a.a.x.c_2;

/** Hands the initialization status to the listener. */
public class go2 implements Runnable {

    private final eo2 settingManager;
    private final c_2 listener;

    public go2(eo2 settingManager, c_2 listener) {
        this.settingManager = settingManager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(settingManager.h);
    }
}
