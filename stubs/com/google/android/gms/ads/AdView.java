// Stand-in for the Mobile Ads SDK, which is not served here: no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import c.c.b.a.a.c_2;
import c.c.b.a.a.e;

/** Banner: a load is taken and never filled. */
public class AdView extends View {

    /**
     * Public here so tests can call the listener directly; the SDK's AdView offers getAdListener
     * instead.
     */
    public c_2 adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(e request) {
        Log.i("Ads", "Banner load taken; no ad is served");
    }

    public void setAdListener(c_2 listener) {
        adListener = listener;
    }
}
