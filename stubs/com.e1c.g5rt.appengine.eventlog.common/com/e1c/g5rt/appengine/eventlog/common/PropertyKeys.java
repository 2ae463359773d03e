// Stand-in for the event log's property keys: the key a script-given name is stored under.
package com.e1c.g5rt.appengine.eventlog.common;

import com.e1c.g5rt.utils.common.Term;

import java.util.Arrays;
import java.util.List;

public final class PropertyKeys {
    private static final List<String> SYSTEM_KEYS =
            Arrays.asList("_Id", "_Name", "_Type", "_Date", "_Importance", "_TransactionIndependent");

    private PropertyKeys() {
    }

    /** A system name in any letter case gives its canonical key; other names stay as they are. */
    public static String normalizeName(String name) {
        for (String key : SYSTEM_KEYS) {
            if (key.equalsIgnoreCase(name)) {
                return key;
            }
        }
        return name;
    }

    public static String fromName(String name) {
        return normalizeName(name);
    }

    public static Term toTerm(String key) {
        return new Term(key);
    }
}
