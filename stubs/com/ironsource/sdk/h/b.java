// Stand-in for IronSource SDK internal com.ironsource.sdk.h.b: the cache holder, owner of the metadata store d.
package com.ironsource.sdk.h;

public final class b {
    public final d d;

    public b(d store) {
        this.d = store;
    }
}
