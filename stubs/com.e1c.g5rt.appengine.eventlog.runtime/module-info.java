// Stand-in for the event log's runtime: an in-memory log with its events, ids, readers and operations.
module com.e1c.g5rt.appengine.eventlog.runtime {
    requires transitive com.e1c.g5rt.appengine.eventlog.common;
    requires org.threeten.bp;

    exports com.e1c.g5rt.appengine.eventlog.runtime;
}
