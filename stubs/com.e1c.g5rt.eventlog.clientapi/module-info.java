// Stand-in for the event log's client API: events, their names, ids and importance, and the log.
module com.e1c.g5rt.eventlog.clientapi {
    requires transitive com.e1c.g5rt.datalayer.eapi;

    exports com.e1c.g5rt.eventlog.clientapi;
}
