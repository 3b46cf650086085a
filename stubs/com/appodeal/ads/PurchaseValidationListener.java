// Stand-in for Appodeal SDK internal com.appodeal.ads.PurchaseValidationListener (type only).
package com.appodeal.ads;

public interface PurchaseValidationListener {
}
