// Stand-in for the event log client; the host implements it.
package com.e1c.g5rt.eventlog.clientapi;

import java.util.List;

public interface IEventLog {
    /** The names of the user properties of the events in the log, or null when they can't be read. */
    List<String> getPropertiesImmediately();
}
