// Stand-in for the event log's importance values in scripts; each matches the client's value of its name.
package com.e1c.g5rt.appengine.eventlog.common;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;

public enum G5EventImportance {
    NOTE,
    INFORMATION,
    WARNING,
    ERROR;

    public EventImportance importance() {
        return EventImportance.valueOf(name());
    }
}
