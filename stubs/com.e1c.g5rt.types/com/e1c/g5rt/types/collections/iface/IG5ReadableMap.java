// Stand-in for the platform's read-only script map.
package com.e1c.g5rt.types.collections.iface;

import java.util.Map;

public interface IG5ReadableMap<K, V> {
    Map<K, V> asMap();
}
