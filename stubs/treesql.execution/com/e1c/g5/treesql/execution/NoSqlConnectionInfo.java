// Stand-in for the query layer's connection info: a store with its type mapping, registry and slicer.
package com.e1c.g5.treesql.execution;

import com._1c.dmf.nosql.INoSqlStore;
import com.e1c.g5.datalayer.external.nosql.NoSqlExpressionSlicer;
import com.e1c.g5.datalayer.external.nosql.NoSqlTypeMirrorRegistry;
import com.e1c.g5.datalayer.external.nosql.NoSqlTypesMapping;
import com.e1c.g5rt.datalayer.eapi.INoSqlConnectionInfo;

/**
 * Holds a store, mapping, registry and slicer, but exposes only the store through getNoSqlStore.
 */
public final class NoSqlConnectionInfo implements INoSqlConnectionInfo {
    private final INoSqlStore store;
    private final NoSqlTypesMapping mapping;
    private final NoSqlTypeMirrorRegistry registry;
    private final NoSqlExpressionSlicer slicer;

    public NoSqlConnectionInfo(INoSqlStore store, NoSqlTypesMapping mapping, NoSqlTypeMirrorRegistry registry,
            NoSqlExpressionSlicer slicer) {
        this.store = store;
        this.mapping = mapping;
        this.registry = registry;
        this.slicer = slicer;
    }

    public INoSqlStore getNoSqlStore() {
        return store;
    }
}
