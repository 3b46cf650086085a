// Stand-in for IronSource SDK internal com.ironsource.sdk.h.c: a cached entry, known by its name.
package com.ironsource.sdk.h;

public final class c {
    private final String name;

    public c(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
