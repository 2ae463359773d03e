// Stand-in for the event log's data layer schema: one record type stored in one table, and the view
// of the user properties.
package com.e1c.g5rt.appengine.eventlog.common;

import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5.datalayer.misc.ShortName;
import com.e1c.g5.datalayer.views.INoSqlView;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class EventLogSchema {
    private static final LongName EVENTS = new LongName("EventLog", "Events");

    public static final List<String> REGISTRY_TYPES = Collections.singletonList("Event");
    public static final Map<String, LongName> REGISTRY_MAPPINGS = Collections.singletonMap("Event", EVENTS);
    public static final Map<String, String> REGISTRY_SETTINGS = Collections.singletonMap("key", "_Id");
    public static final Map<String, String> SLICER_SETTINGS = Collections.singletonMap("order", "_Date");
    public static final List<LongName> LONG_NAMES = Collections.singletonList(EVENTS);

    private EventLogSchema() {
    }

    public static INoSqlView createUserPropertiesView(List<ShortName> propertyNames) {
        return () -> propertyNames.stream().map(ShortName::toString).collect(Collectors.toList());
    }
}
