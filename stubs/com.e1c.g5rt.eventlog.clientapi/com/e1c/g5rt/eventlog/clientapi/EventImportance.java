// Stand-in for the event log client's importance of an event.
package com.e1c.g5rt.eventlog.clientapi;

public enum EventImportance {
    NOTE,
    INFORMATION,
    WARNING,
    ERROR
}
