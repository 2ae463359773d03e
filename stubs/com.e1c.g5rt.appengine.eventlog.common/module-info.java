// Stand-in for the event log's common part: importance, property keys, data layer schema and script types.
module com.e1c.g5rt.appengine.eventlog.common {
    requires transitive com.e1c.g5rt.eventlog.clientapi;
    requires transitive com.e1c.g5rt.types;
    requires transitive datalayer.misc;
    requires transitive datalayer.views;

    exports com.e1c.g5rt.appengine.eventlog.common;
    exports com.e1c.g5rt.appengine.eventlog.common.types;
}
