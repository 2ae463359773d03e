// Stand-in for the event log runtime's script Event: an event being built.
package com.e1c.g5rt.appengine.eventlog.runtime;

import com.e1c.g5rt.appengine.eventlog.common.G5EventImportance;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventInfoSupplier {
    private final EventInfo eventInfo;

    private EventInfoSupplier(EventInfo eventInfo) {
        this.eventInfo = eventInfo;
    }

    public static EventInfoSupplier of(EventInfo eventInfo) {
        return new EventInfoSupplier(eventInfo);
    }

    public EventInfo get() {
        return eventInfo;
    }

    public String getName() {
        return eventInfo.getName().toString();
    }

    public G5EventImportance getImportance() {
        return G5EventImportance.valueOf(eventInfo.getImportance().name());
    }

    public EventInfoSupplier setProperty(String name, Object value) {
        eventInfo.setProperty(name, value);
        return this;
    }

    public EventInfoSupplier removeProperty(String name) {
        eventInfo.removeProperty(name);
        return this;
    }

    public Object getProperty(String name) {
        return eventInfo.getProperty(name);
    }

    public Map<String, Object> getProperties(LangAlias alias) {
        return new LinkedHashMap<>(eventInfo.getProperties());
    }
}
