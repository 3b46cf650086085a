// Stand-in for Appodeal SDK interface com.appodeal.ads.inapp.InAppPurchaseValidateCallback (type only).
package com.appodeal.ads.inapp;

public interface InAppPurchaseValidateCallback {
}
