// Stand-in for the Google Mobile Ads banner view: an empty View that layouts can hold. It never
// loads or shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends View here, while the real AdView is a ViewGroup.
 */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The stand-in has no ad service, so the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
