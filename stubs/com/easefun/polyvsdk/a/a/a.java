package com.easefun.polyvsdk.a.a;

import com.easefun.polyvsdk.storage.cache.PolyvPersistentCache;

/** Stand-in for the Polyv VOD SDK's obfuscated keyed value (same shape as PolyvPersistentCache). */
public class a<T> {
    private final PolyvPersistentCache<T> cache;

    public a(String key) {
        cache = new PolyvPersistentCache<>(key);
    }

    public T a() {
        return cache.get();
    }

    public void a(T value) {
        cache.put(value);
    }
}
