// Stand-in for the event log's script types by role.
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.types.IG5Type;

public final class EventLogTypes {
    /** The type of an event read from the log. */
    public static final IG5Type EVENT_TYPE = EventObjectType.TYPE;

    private EventLogTypes() {
    }
}
