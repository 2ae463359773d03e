// Stand-in for the query layer's store info: the store it is over.
package com.e1c.g5.treesql.execution;

import com._1c.dmf.nosql.INoSqlStore;
import com.e1c.g5rt.datalayer.eapi.INoSqlStoreInfo;

public final class NoSqlStoreInfo implements INoSqlStoreInfo {
    private final INoSqlStore store;

    public NoSqlStoreInfo(INoSqlStore store) {
        this.store = store;
    }

    public INoSqlStore getNoSqlStore() {
        return store;
    }
}
