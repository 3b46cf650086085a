// Stand-in for IronSource SDK internal com.ironsource.sdk.g.e: a load error (type only).
package com.ironsource.sdk.g;

public final class e {
}
