// Stand-in for the data layer's splitter of queries over a NoSQL source.
package com.e1c.g5.datalayer.external.nosql;

import java.util.Map;

public final class NoSqlExpressionSlicer {
    private final Map<String, String> settings;

    public NoSqlExpressionSlicer(Map<String, String> settings) {
        this.settings = settings;
    }
}
