// Stand-in for the data layer's view over a NoSQL store: the names of its fields.
package com.e1c.g5.datalayer.views;

import java.util.List;

public interface INoSqlView {
    List<String> getFieldNames();
}
