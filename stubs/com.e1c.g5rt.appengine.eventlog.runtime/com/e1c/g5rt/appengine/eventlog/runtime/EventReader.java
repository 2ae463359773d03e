// Stand-in for the event log runtime's reader over the events that a read found.
package com.e1c.g5rt.appengine.eventlog.runtime;

import java.util.Iterator;
import java.util.List;

public final class EventReader {
    private final Iterator<EventEntry> events;
    private boolean open = true;

    EventReader(List<EventEntry> events) {
        this.events = events.iterator();
    }

    /** The next event, or null at the end or once closed. */
    public EventEntry next() {
        return open && events.hasNext() ? events.next() : null;
    }

    public boolean isOpen() {
        return open;
    }

    public void close() {
        open = false;
    }
}
