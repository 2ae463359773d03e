// Stands in for the host's server runtime: one short example that loads the event log module.
module application.runtime.server {
    requires com.e1c.g5rt.appengine.eventlog.xbsl.runtime;
    requires com.e1c.g5rt.appengine.eventlog.runtime;
    requires com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;
    requires com.e1c.g5rt.appengine.core.runtime.api;
    requires com.e1c.g5rt.appengine.core.bsl.runtime;
    requires com.e1c.g5rt.appengine.core.datalayer.runtime;
    requires treesql.execution;
    requires javax.inject;
    requires streamsupport;
}
