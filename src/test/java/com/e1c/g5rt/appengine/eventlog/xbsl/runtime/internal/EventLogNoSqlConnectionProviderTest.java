/*
 * Checks the data layer service that EventLogNoSqlConnectionProviderFactory builds around an
 * IEventLog. With a store, the service returns and reuses one NoSqlConnectionInfo over that store,
 * names the events table, and lists the user property names of written events. Without a store or
 * a full log, it gives null info or an empty list.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal;

import static com.e1c.g5rt.appengine.eventlog.xbsl.runtime.ScriptHost.map;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import application.runtime.server.HostBlueprintProviderFactory;
import application.runtime.server.HostEventLog;

import com._1c.dmf.nosql.INoSqlStore;
import com.e1c.g5.treesql.execution.NoSqlConnectionInfo;
import com.e1c.g5rt.appengine.core.datalayer.runtime.IDataLayerService;
import com.e1c.g5rt.appengine.eventlog.xbsl.runtime.ScriptHost;
import com.e1c.g5rt.eventlog.clientapi.IEventLog;

import java.util.List;

import org.junit.jupiter.api.Test;

class EventLogNoSqlConnectionProviderTest {
    private final ScriptHost host = new ScriptHost();
    private final INoSqlStore store = new INoSqlStore() { };

    private static IDataLayerService dataLayer(IEventLog log) {
        // The nested lambda gives the factory a supplier whose result in turn supplies log;
        // blueprint providers come from the host's factory.
        return EventLogNoSqlConnectionProviderFactory.create(() -> () -> log, HostBlueprintProviderFactory::new).get();
    }

    @Test
    void exposesTheLogsStoreToTheDataLayer() {
        // Written first so the properties view has a user field to report.
        host.write("Order.Paid", map("Amount", 5));
        IDataLayerService service = dataLayer(new HostEventLog(host.service, store));
        NoSqlConnectionInfo info = (NoSqlConnectionInfo) service.getConnectionInfo();
        assertSame(store, info.getNoSqlStore());
        // A second call returns the same info object, so it is built once.
        assertSame(info, service.getConnectionInfo());
        assertEquals("[EventLog.Events]", service.getLongNames().toString());
        // Only Amount is listed; the underscore-prefixed system properties are left out.
        assertEquals(List.of("Amount"), service.getUserPropertiesView().getFieldNames());

        assertNull(dataLayer(new HostEventLog(host.service, null)).getConnectionInfo());
        // List::of acts as a plain IEventLog without connection info, so there is no store info,
        // and its empty list gives no fields.
        assertNull(dataLayer(List::of).getConnectionInfo());
        assertEquals(List.of(), dataLayer(List::of).getUserPropertiesView().getFieldNames());
        // A HostEventLog without a service returns null names, which the view turns into an empty
        // list.
        assertEquals(List.of(), dataLayer(new HostEventLog(null, store)).getUserPropertiesView().getFieldNames());
    }
}
