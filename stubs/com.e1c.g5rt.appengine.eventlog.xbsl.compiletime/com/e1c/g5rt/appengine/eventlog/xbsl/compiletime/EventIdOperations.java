// Stand-in for the compiler's operations of the script type EventId.
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

public interface EventIdOperations<T> {
    T parseEventId(String eventId);

    String serializeEventId(T eventId);

    String toText(T eventId);
}
