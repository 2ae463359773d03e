// Stand-in for an event log client whose store can be queried; the host implements it.
package com.e1c.g5rt.eventlog.clientapi;

import com.e1c.g5rt.datalayer.eapi.INoSqlStoreInfo;

public interface IEventLogWithConnectionInfo extends IEventLog {
    /** The log's store, or null when it has none now. */
    INoSqlStoreInfo getNoSqlConnectionInfo();
}
