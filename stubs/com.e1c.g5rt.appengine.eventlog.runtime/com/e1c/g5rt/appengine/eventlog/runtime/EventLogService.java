// Stand-in for the event log service that the host serves to scripts: an in-memory log.
package com.e1c.g5rt.appengine.eventlog.runtime;

import com.e1c.g5rt.eventlog.clientapi.EventId;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.threeten.bp.Instant;

public final class EventLogService {
    private final List<EventEntry> entries = new ArrayList<>();

    public EventEntry write(EventInfoSupplier event) {
        return append(event.get(), "Event");
    }

    public OperationContext beginOperation(EventInfoSupplier event) {
        return new OperationContext(this, append(event.get(), "Operation"));
    }

    private synchronized EventEntry append(EventInfo event, String type) {
        EventEntry entry = new EventEntry(EventId.random(), type, Instant.now(), event);
        entries.add(entry);
        return entry;
    }

    /** Bounds are inclusive and a null one is open; a limit of -1 reads all. */
    public synchronized EventReader read(Instant from, Instant to, int offset, int limit, boolean descending) {
        List<EventEntry> found = new ArrayList<>();
        for (EventEntry entry : entries) {
            Instant date = (Instant) entry.getProperty("_Date");
            if ((from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to))) {
                found.add(entry);
            }
        }
        found.sort(Comparator.comparing(entry -> (Instant) entry.getProperty("_Date")));
        if (descending) {
            Collections.reverse(found);
        }
        int start = Math.min(offset, found.size());
        int end = limit < 0 ? found.size() : Math.min(found.size(), start + limit);
        return new EventReader(new ArrayList<>(found.subList(start, end)));
    }

    public synchronized EventEntry find(EventIdSupplier id) {
        for (EventEntry entry : entries) {
            if (((EventIdSupplier) entry.getProperty("_Id")).get().equals(id.get())) {
                return entry;
            }
        }
        return null;
    }
}
