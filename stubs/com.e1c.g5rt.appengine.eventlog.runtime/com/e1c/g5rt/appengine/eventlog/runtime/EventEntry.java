// Stand-in for the event log runtime's stored event: the system properties, then the event's own.
package com.e1c.g5rt.appengine.eventlog.runtime;

import com.e1c.g5rt.appengine.eventlog.common.G5EventImportance;
import com.e1c.g5rt.eventlog.clientapi.EventId;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.threeten.bp.Instant;

public final class EventEntry {
    private final Map<String, Object> properties = new LinkedHashMap<>();

    EventEntry(EventId id, String type, Instant date, EventInfo event) {
        properties.put("_Id", EventIdSupplier.of(id));
        properties.put("_Name", event.getName().toString());
        properties.put("_Type", type);
        properties.put("_Date", date);
        properties.put("_Importance", G5EventImportance.valueOf(event.getImportance().name()));
        // An own property does not replace a system one of the same key
        event.getProperties().forEach(properties::putIfAbsent);
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    public Map<String, Object> getProperties(LangAlias alias, Set<String> excluded) {
        Map<String, Object> result = new LinkedHashMap<>(properties);
        result.keySet().removeAll(excluded);
        return result;
    }
}
