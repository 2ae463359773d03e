// Stand-in for the event log's runtime object that the host injects and serves by its class.
package com.e1c.g5rt.appengine.eventlog.runtime;

public final class EventLogRuntime {
}
