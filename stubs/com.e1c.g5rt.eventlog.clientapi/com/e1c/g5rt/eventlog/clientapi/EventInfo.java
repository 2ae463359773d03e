// Stand-in for the event log client's event: a name, an importance and named properties.
package com.e1c.g5rt.eventlog.clientapi;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class EventInfo {
    // A letter first, then letters, digits and '_'; system names such as _TransactionIndependent start with '_'.
    private static final Pattern PROPERTY_NAME = Pattern.compile("_?\\p{L}[\\p{L}\\p{Nd}_]*");

    private final EventName name;
    private final EventImportance importance;
    private final Map<String, Object> properties = new LinkedHashMap<>();

    public EventInfo(EventName name, EventImportance importance) {
        this.name = name;
        this.importance = importance;
    }

    public EventName getName() {
        return name;
    }

    public EventImportance getImportance() {
        return importance;
    }

    public Map<String, Object> getProperties() {
        return Collections.unmodifiableMap(properties);
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    public void setProperty(String key, Object value) {
        if (!PROPERTY_NAME.matcher(key).matches()) {
            throw new IllegalArgumentException("Invalid property name: " + key);
        }
        properties.put(key, value);
    }

    public void removeProperty(String key) {
        properties.remove(key);
    }
}
