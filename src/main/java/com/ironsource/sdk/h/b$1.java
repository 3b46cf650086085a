package com.ironsource.sdk.h;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forwards load results to the wrapped callback and, on success, stores the
 * time the loaded entry was last referenced.
 */
public final class b$1 implements com.ironsource.sdk.k.c {

    public com.ironsource.sdk.k.c wrappedCallback;
    public b cacheOwner;


    public b$1(b cacheHolder, com.ironsource.sdk.k.c delegate) {
        this.cacheOwner = cacheHolder;
        this.wrappedCallback = delegate;
    }


    @Override
    public final void a(c cacheEntry, com.ironsource.sdk.g.e error) {
        wrappedCallback.a(cacheEntry, error);
    }

    @Override
    public final void a(c cacheEntry) {
        // The callback runs first, so a failure while saving the timestamp never reaches it.
        wrappedCallback.a(cacheEntry);
        try {
            ReferenceTimestamp referenceTimestampJson = new ReferenceTimestamp();
            d cacheStore = cacheOwner.d;
            String key = cacheEntry.getName();
            // Reading, changing and saving the store under one lock keeps two updates from
            // overwriting each other.
            synchronized (cacheStore) {
                JSONObject storeJsonObject = cacheStore.a();
                // An entry already stored under this name is replaced.
                storeJsonObject.put(key, referenceTimestampJson);
                cacheStore.save(storeJsonObject);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Metadata entry holding the time a cached item was last referenced.
     */
    static final class ReferenceTimestamp extends JSONObject {

        /**
         * The timestamp is taken at construction, in epoch milliseconds.
         */
        ReferenceTimestamp() throws JSONException {
            put("lastReferencedTime", System.currentTimeMillis());
        }
    }
}
