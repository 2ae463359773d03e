// Stand-in for the platform's runtime API: the runtime scope and events made from script exceptions.
module com.e1c.g5rt.appengine.core.runtime.api {
    requires javax.inject;
    requires transitive com.e1c.g5rt.xbsl.api;
    requires transitive com.e1c.g5rt.eventlog.clientapi;

    exports com.e1c.g5rt.appengine.core.runtime.api;
}
