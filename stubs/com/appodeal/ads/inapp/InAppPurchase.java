// Stand-in for Appodeal SDK class com.appodeal.ads.inapp.InAppPurchase: a purchase to validate (type only).
package com.appodeal.ads.inapp;

public final class InAppPurchase {
}
