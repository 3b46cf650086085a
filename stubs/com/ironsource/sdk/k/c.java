// Stand-in for IronSource SDK internal com.ironsource.sdk.k.c: the load-result callback of a cached entry.
package com.ironsource.sdk.k;

import com.ironsource.sdk.g.e;

public interface c {
    void a(com.ironsource.sdk.h.c entry);

    void a(com.ironsource.sdk.h.c entry, e error);
}
