// Stand-in for the compiler's side of the event log's script types: their operations and compile-time members.
module com.e1c.g5rt.appengine.eventlog.xbsl.compiletime {
    requires transitive com.e1c.g5rt.xbsl.utils;
    requires transitive com.e1c.g5rt.appengine.eventlog.common;
    requires org.threeten.bp;

    exports com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;
    exports com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.metaobjects;
}
