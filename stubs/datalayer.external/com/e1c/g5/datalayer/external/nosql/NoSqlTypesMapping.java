// Stand-in for the data layer's mapping of types to tables.
package com.e1c.g5.datalayer.external.nosql;

import com.e1c.g5.datalayer.misc.LongName;

import java.util.Map;

public final class NoSqlTypesMapping {
    private final Map<String, LongName> typeMap;

    public NoSqlTypesMapping(Map<String, LongName> typeMap) {
        this.typeMap = typeMap;
    }
}
