// Stand-in for the platform's data layer service: a store, its table names and its user properties.
package com.e1c.g5rt.appengine.core.datalayer.runtime;

import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5.datalayer.views.INoSqlView;
import com.e1c.g5rt.datalayer.eapi.INoSqlConnectionInfo;

import java.util.List;

public interface IDataLayerService {
    INoSqlConnectionInfo getConnectionInfo();

    List<LongName> getLongNames();

    INoSqlView getUserPropertiesView();
}
