// Stand-in for the event log's EventLog script type.
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;

public final class EventWriteType {
    public static final IG5Type TYPE = G5Types.create("EventLog", "com.e1c.g5rt.appengine.eventlog.runtime.EventLogService");

    private EventWriteType() {
    }
}
