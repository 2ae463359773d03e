/*
 * Exposes the event log to the data layer as a NoSQL source. At construction it keeps the log only
 * if it implements IEventLogWithConnectionInfo; otherwise it logs that queries are unsupported and
 * keeps null. getConnectionInfo builds connection info from the log's store and caches it.
 * getLongNames returns the schema's fixed names, and getUserPropertiesView builds a view over the
 * log's current user property names.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal;

import com._1c.dmf.nosql.INoSqlStore;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.external.nosql.NoSqlExpressionSlicer;
import com.e1c.g5.datalayer.external.nosql.NoSqlTypeMirrorRegistry;
import com.e1c.g5.datalayer.external.nosql.NoSqlTypesMapping;
import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5.datalayer.misc.ShortName;
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider;
import com.e1c.g5.datalayer.views.INoSqlView;
import com.e1c.g5.treesql.execution.NoSqlConnectionInfo;
import com.e1c.g5.treesql.execution.NoSqlStoreInfo;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.datalayer.runtime.IBlueprintProviderFactory;
import com.e1c.g5rt.appengine.core.datalayer.runtime.IDataLayerService;
import com.e1c.g5rt.appengine.eventlog.common.EventLogSchema;
import com.e1c.g5rt.datalayer.eapi.INoSqlConnectionInfo;
import com.e1c.g5rt.datalayer.eapi.INoSqlStoreInfo;
import com.e1c.g5rt.eventlog.clientapi.IEventLog;
import com.e1c.g5rt.eventlog.clientapi.IEventLogWithConnectionInfo;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import java8.util.function.Supplier;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScope
public final class EventLogNoSqlConnectionProvider implements IDataLayerService {

    private static final Logger logger = LoggerFactory.getLogger(EventLogNoSqlConnectionProvider.class);
    /**
     * Null when the supplied log cannot report connection info; each method that reads it checks
     * for null first.
     */
    private final IEventLogWithConnectionInfo eventLog;
    private final IStructuralTypeMirrorBlueprintProvider typeMirrorBlueprintProvider;

    /**
     * Filled by the first getConnectionInfo call that receives store info, then reused.
     */
    private INoSqlConnectionInfo connectionInfo;

    @Inject
    EventLogNoSqlConnectionProvider(Supplier<IEventLog> eventLogProvider, IBlueprintProviderFactory blueprintProviderFactory) {
        // Created with an empty list, and passed to the registry that getConnectionInfo builds.
        this.typeMirrorBlueprintProvider = blueprintProviderFactory.createBlueprintProvider(Collections.emptyList());
        if (!(eventLogProvider.get() instanceof IEventLogWithConnectionInfo)) {
            logger.info("Event Log {} does not support queries, as it's not implementing IEventLogWithStore", eventLogProvider.get().getClass());
            eventLog = null;
        } else {
            eventLog = (IEventLogWithConnectionInfo) eventLogProvider.get();
        }
    }

    @Override
    @Nullable
    public INoSqlConnectionInfo getConnectionInfo() {
        // Store info is requested on each call, so while the log reports null store info, every
        // call returns null and nothing is cached.
        INoSqlStoreInfo storeInfo = eventLog == null ? null : eventLog.getNoSqlConnectionInfo();
        if (storeInfo == null) {
            return null;
        } else {
            // Built on first request and cached afterwards.
            if (this.connectionInfo == null) {
                INoSqlStore noSqlStore = ((NoSqlStoreInfo) storeInfo).getNoSqlStore();
                NoSqlTypeMirrorRegistry internalRegistry = new NoSqlTypeMirrorRegistry(EventLogSchema.REGISTRY_TYPES,
                        typeMirrorBlueprintProvider, EventLogSchema.REGISTRY_MAPPINGS, EventLogSchema.REGISTRY_SETTINGS);
                // The cached object holds the store, a types mapping built from the registry's
                // type map, the registry itself and an expression slicer. Once it is set, later
                // calls return it even if the log reports different store info.
                this.connectionInfo = new NoSqlConnectionInfo(noSqlStore,
                        new NoSqlTypesMapping(internalRegistry.getTypeMap()),
                        internalRegistry,
                        new NoSqlExpressionSlicer(EventLogSchema.SLICER_SETTINGS));
            }
            return this.connectionInfo;
        }
    }

    @Override
    public List<LongName> getLongNames() {
        return EventLogSchema.LONG_NAMES;
    }

    @Override
    public INoSqlView getUserPropertiesView() {
        // A null list, or no queryable log, means the properties could not be read and is treated
        // as no user properties, not as an error.
        List<String> properties = eventLog == null ? null : eventLog.getPropertiesImmediately();
        if (properties == null) {
            logger.info("User defined properties can't be acquired. Assuming their absence.");
            properties = Collections.emptyList();
        }
        // Lists.transform gives a lazy view, so ShortName::unqualified converts each name when it
        // is read; with no properties, the view wraps an empty list.
        return EventLogSchema.createUserPropertiesView(Lists.transform(properties, ShortName::unqualified));
    }
}
