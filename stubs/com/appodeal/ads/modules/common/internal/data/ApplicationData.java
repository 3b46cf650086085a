// Stand-in for Appodeal SDK internal com.appodeal.ads.modules.common.internal.data.ApplicationData: the app's installer
// store, and whether the app was side-loaded (not installed by Google Play).
package com.appodeal.ads.modules.common.internal.data;

import android.content.Context;

public final class ApplicationData {
    public String getInstaller(Context context) {
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }

    public boolean isSideLoaded(Context context) {
        return !"com.android.vending".equals(getInstaller(context));
    }
}
