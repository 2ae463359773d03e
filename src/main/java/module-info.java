/**
 * Declares the event log's BSL runtime module. It lists the modules it reads, among them the core
 * runtime, data layer, event log and i18n modules, and it states which of its own packages it
 * exposes and to whom.
 */
module com.e1c.g5rt.appengine.eventlog.xbsl.runtime {
    requires java.compiler;

    requires annotations;
    requires dagger;
    requires javax.inject;
    requires com.e1c.g5rt.xbsl.api;

    requires com.google.common;
    requires com.e1c.g5rt.eventlog.clientapi;
    requires com.e1c.g5rt.appengine.core.runtime.api;
    requires com.e1c.g5i18n;

    requires org.threeten.bp;
    requires com.e1c.g5rt.datalayer.eapi;

    requires org.slf4j;
    requires com.e1c.g5rt.utils.common;
    requires com._1c.dmf.nosql;
    requires datalayer.misc;
    requires com.e1c.g5rt.types;
    requires datalayer.external;
    requires datalayer.mapping;
    requires datalayer.typemirrors;
    requires datalayer.typemirrors.g5;
    requires datalayer.types;
    requires datalayer.views;
    requires treesql.execution;
    requires treesql.lang;
    requires streamsupport_all;

    requires com.e1c.g5rt.appengine.eventlog.runtime;
    requires com.e1c.g5rt.appengine.core.bsl.runtime;
    requires com.e1c.g5rt.appengine.eventlog.common;
    requires com.e1c.g5rt.appengine.core.mdd.common;
    requires com.e1c.annotations;
    requires com.e1c.g5rt.appengine.core.datalayer.runtime;
    requires com.e1c.g5rt.appengine.core.commons;
    requires com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;
    requires com.e1c.g5rt.xbsl.utils;
    requires com.e1c.g5rt.bytes;
    requires com.e1c.g5rt.appengine.core.eventlog.espi;
    requires com.e1c.g5rt.appengine.core.rtmetadata.api;

    // This package is opened, not just exported, to the i18n module so that LocalizableFactory can
    // reach IMessageList by reflection.
    opens com.e1c.g5rt.appengine.eventlog.xbsl.runtime to com.e1c.g5i18n;
    // The component package holds the Dagger modules and factories that wire this module in.
    exports com.e1c.g5rt.appengine.eventlog.xbsl.runtime.component;

    exports com.e1c.g5rt.appengine.eventlog.xbsl.runtime;
    // The internal package, which holds the meta-object and NoSQL connection providers, is
    // exported only to application.runtime.server.
    exports com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal to application.runtime.server;
}
