package com.ironsource.sdk.h;

import org.json.JSONObject;

/**
 * Forwards load results to the wrapped callback and, on success, stores the
 * time the loaded entry was last referenced.
 */
public final class b$1 implements com.ironsource.sdk.k.c {

    public com.ironsource.sdk.k.c GQEPRhPcvs5JF;
    public b ezdvBUylgOuTW;


    public b$1(b cacheHolder, com.ironsource.sdk.k.c delegate) {
        this.ezdvBUylgOuTW = cacheHolder;
        this.GQEPRhPcvs5JF = delegate;
    }


    @Override
    public final void a(c cacheEntry, com.ironsource.sdk.g.e error) {
        GQEPRhPcvs5JF.a(cacheEntry, error);
    }

    @Override
    public final void a(c cacheEntry) {
        // The callback runs first, so a failure while saving the timestamp never reaches it.
        GQEPRhPcvs5JF.a(cacheEntry);
        try {
            b$1$X389cSQZxQgsn referenceTimestampJson;
            referenceTimestampJson = new b$1$X389cSQZxQgsn();
            d cacheStore = ezdvBUylgOuTW.d;
            String key = cacheEntry.getName();
            // Reading, changing and saving the store under one lock keeps two updates from
            // overwriting each other.
            synchronized (cacheStore) {
                JSONObject storeJsonObject = cacheStore.a();
                // An entry already stored under this name is replaced.
                storeJsonObject.put(key, referenceTimestampJson);
                cacheStore.MGMvPpCzEwTWwK(storeJsonObject);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
