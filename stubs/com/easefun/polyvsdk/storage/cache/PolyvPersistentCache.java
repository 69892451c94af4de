package com.easefun.polyvsdk.storage.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Polyv VOD SDK's keyed cache. Values are kept in memory for the life of the
 * process, shared by every cache made with the same key.
 */
public class PolyvPersistentCache<T> {
    private static final Map<String, Object> STORE = new ConcurrentHashMap<>();

    private final String key;

    public PolyvPersistentCache(String key) {
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        return (T) STORE.get(key);
    }

    public void put(T value) {
        if (value == null) {
            STORE.remove(key);
        } else {
            STORE.put(key, value);
        }
    }
}
