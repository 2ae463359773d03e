// Stand-in for the platform's read-only script map over a Java map.
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

import java.util.Collections;
import java.util.Map;

public final class G5ReadableMap<K, V> implements IG5ReadableMap<K, V> {
    private final Map<K, V> map;

    private G5ReadableMap(Map<K, V> map) {
        this.map = Collections.unmodifiableMap(map);
    }

    public static <K, V> G5ReadableMap<K, V> wrap(IG5Type mapType, Map<K, V> map) {
        return new G5ReadableMap<>(map);
    }

    @Override
    public Map<K, V> asMap() {
        return map;
    }
}
