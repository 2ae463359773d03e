// Stand-in for the data layer's registry of a NoSQL source's types and the tables they map to.
package com.e1c.g5.datalayer.external.nosql;

import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NoSqlTypeMirrorRegistry {
    private final Map<String, LongName> typeMap = new LinkedHashMap<>();

    public NoSqlTypeMirrorRegistry(List<String> types, IStructuralTypeMirrorBlueprintProvider blueprintProvider,
            Map<String, LongName> mappings, Map<String, String> settings) {
        for (String type : types) {
            typeMap.put(type, mappings.get(type));
        }
    }

    public Map<String, LongName> getTypeMap() {
        return typeMap;
    }
}
