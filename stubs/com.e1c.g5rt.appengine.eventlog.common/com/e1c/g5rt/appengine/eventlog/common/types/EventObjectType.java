// Stand-in for the event log's EventLogEntry script type.
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;

public final class EventObjectType {
    public static final IG5Type TYPE = G5Types.create("EventLogEntry", "com.e1c.g5rt.appengine.eventlog.runtime.EventEntry");

    private EventObjectType() {
    }
}
