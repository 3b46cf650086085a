/*
 * Runnable that empties a shared cache holder, dropping its current item and all entries.
 */
package com.appodeal.ads;

public final class CacheClearTask implements Runnable {

    public final CacheHolder cache;

    public CacheClearTask(CacheHolder cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        cache.current = null;
        cache.entries.clear();
    }
}
