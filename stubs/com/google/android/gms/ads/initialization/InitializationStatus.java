// Stand-in for the Google Mobile Ads start-up status; the app reads none of it.
package com.google.android.gms.ads.initialization;

/**
 * The real interface declares getAdapterStatusMap; this one declares nothing.
 */
public interface InitializationStatus {
}
