// Stand-in for the event log runtime's script EventId.
package com.e1c.g5rt.appengine.eventlog.runtime;

import com.e1c.g5rt.eventlog.clientapi.EventId;

public final class EventIdSupplier {
    private final EventId eventId;

    private EventIdSupplier(EventId eventId) {
        this.eventId = eventId;
    }

    public static EventIdSupplier of(EventId eventId) {
        return new EventIdSupplier(eventId);
    }

    public EventId get() {
        return eventId;
    }

    @Override
    public String toString() {
        return eventId.toString();
    }
}
