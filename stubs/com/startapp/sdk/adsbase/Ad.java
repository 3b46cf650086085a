// Stand-in for Start.io ads (com.startapp:inapp-sdk): the ad a display listener is told about.
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
