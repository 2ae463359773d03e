// Stands in for the host's event log client: the user property names of the events in its log, and
// the info of its store.
package application.runtime.server;

import com._1c.dmf.nosql.INoSqlStore;
import com.e1c.g5.treesql.execution.NoSqlStoreInfo;
import com.e1c.g5rt.appengine.eventlog.runtime.EventEntry;
import com.e1c.g5rt.appengine.eventlog.runtime.EventLogService;
import com.e1c.g5rt.appengine.eventlog.runtime.EventReader;
import com.e1c.g5rt.datalayer.eapi.INoSqlStoreInfo;
import com.e1c.g5rt.eventlog.clientapi.IEventLogWithConnectionInfo;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class HostEventLog implements IEventLogWithConnectionInfo {
    private final EventLogService log;
    private final INoSqlStore store;

    /** A null log can't be read and a null store gives no store info. */
    public HostEventLog(EventLogService log, INoSqlStore store) {
        this.log = log;
        this.store = store;
    }

    @Override
    public List<String> getPropertiesImmediately() {
        if (log == null) {
            return null;
        }
        Set<String> names = new LinkedHashSet<>();
        EventReader reader = log.read(null, null, 0, -1, false);
        for (EventEntry entry = reader.next(); entry != null; entry = reader.next()) {
            for (String key : entry.getProperties(LangAlias.DEFAULT, Collections.emptySet()).keySet()) {
                // System properties start with '_'
                if (!key.startsWith("_")) {
                    names.add(key);
                }
            }
        }
        reader.close();
        return new ArrayList<>(names);
    }

    @Override
    public INoSqlStoreInfo getNoSqlConnectionInfo() {
        return store == null ? null : new NoSqlStoreInfo(store);
    }
}
