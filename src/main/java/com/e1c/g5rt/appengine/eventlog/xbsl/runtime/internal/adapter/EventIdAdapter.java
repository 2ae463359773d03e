/*
 * Converts event identifiers between script strings and EventIdSupplier via the EventId client
 * API, through one shared instance.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal.adapter;

import com.e1c.g5rt.appengine.eventlog.runtime.EventIdSupplier;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.EventIdOperations;
import com.e1c.g5rt.appengine.eventlog.xbsl.runtime.IMessageList;
import com.e1c.g5rt.eventlog.clientapi.EventId;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

public final class EventIdAdapter implements EventIdOperations<EventIdSupplier> {
    public static final EventIdAdapter INSTANCE = new EventIdAdapter();

    private EventIdAdapter(){
    }

    @Override
    public EventIdSupplier parseEventId(String eventId) {
            // Any exception from deserialization, not only IllegalArgumentException, is replaced
            // by IllegalArgumentBslException with a fixed message, keeping the original as cause.
            try {
                return EventIdSupplier.of(EventId.deserialize(eventId));
            } catch (Exception e) {
                throw new IllegalArgumentBslException(IMessageList.Messages.parameter_should_be_correct_event_id(), e);
            }
    }

    @Override
    public String serializeEventId(EventIdSupplier eventId) {
        return eventId.get().serializeToBase64String();
    }

    @Override
    public String toText(EventIdSupplier eventId) {
        // Text comes from the supplier's own toString, a separate path from the Base64
        // serialization above.
        return eventId.toString();
    }
}
