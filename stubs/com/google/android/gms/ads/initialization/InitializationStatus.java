// Stand-in for Google Mobile Ads (play-services-ads, not rebuilt here): the status handed to
// OnInitializationCompleteListener; here it is always empty (no mediation adapters).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
