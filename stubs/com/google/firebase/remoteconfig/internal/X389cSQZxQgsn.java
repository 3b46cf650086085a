// Stand-in for Firebase Remote Config's fetch handler (firebase-config internal): the metadata client it records fetch results in.
package com.google.firebase.remoteconfig.internal;

public class X389cSQZxQgsn {
    public final ZjmmLyd2VUNrtq36vXy Bz2dBNPYStGb;

    public X389cSQZxQgsn(ZjmmLyd2VUNrtq36vXy metadata) {
        this.Bz2dBNPYStGb = metadata;
    }
}
