/*
 * Dialog button handler that sends the user to a link, starting activities from the activity
 * captured by the given NotificationHelper. The url is opened with a generic view intent, and the
 * store link goes to StoreLauncher. When both are null, the click does nothing.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.store.StoreLauncher;

public final class UrlClickListener implements DialogInterface.OnClickListener {
    public final NotificationHelper helper;
    public final String url;
    public final String marketLink;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        NotificationHelper helper = this.helper;
        String url = this.url;
        String marketLink = this.marketLink;
        // A non-null url takes precedence; marketLink is used when url is null or cannot be opened.
        if (url != null) {
            Context context = helper.activity;
            try {
                // ACTION_VIEW on the parsed URI lets the system pick an app, and
                // ActivityNotFoundException means no app matched.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // marketLink is passed on even when it is null.
                StoreLauncher.launchStore(helper.activity, marketLink);
            }
        } else if (marketLink != null) {
            StoreLauncher.launchStore(helper.activity, marketLink);
        }
    }

    public UrlClickListener(NotificationHelper helper, String url, String marketLink) {
        this.helper = helper;
        this.url = url;
        this.marketLink = marketLink;
    }
}
