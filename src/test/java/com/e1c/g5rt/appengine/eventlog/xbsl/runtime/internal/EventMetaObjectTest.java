/*
 * Checks how the runtime meta object for read events shows an EventEntry to scripts. It covers the
 * fixed underscore properties, dynamic properties for the user values plus
 * _TransactionIndependent, index access by name, and the GetProperty and AllValues methods.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal;

import static com.e1c.g5rt.appengine.eventlog.xbsl.runtime.ScriptHost.map;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.appengine.eventlog.common.G5EventImportance;
import com.e1c.g5rt.appengine.eventlog.runtime.EventEntry;
import com.e1c.g5rt.appengine.eventlog.xbsl.runtime.ScriptHost;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IMetaProperty;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.threeten.bp.Instant;

class EventMetaObjectTest {
    private final ScriptHost host = new ScriptHost();

    private Object property(EventEntry entry, String name) {
        // Looks the named property up on the meta object and reads it against the host process.
        return host.entries.getProperty(name).getValue(entry, host.process);
    }

    @Test
    void readEventsShowTheirPropertiesToScripts() {
        EventEntry entry = host.write("Order.Paid", map("Amount", 5));
        // The id comes back as the same object the entry holds.
        assertSame(entry.getProperty("_Id"), property(entry, "_Id"));
        assertEquals("Order.Paid", property(entry, "_Name"));
        assertEquals("Event", property(entry, "_Type"));
        assertInstanceOf(Instant.class, property(entry, "_Date"));
        assertEquals(G5EventImportance.INFORMATION, property(entry, "_Importance"));

        Map<String, Object> dynamic = new HashMap<>();
        for (IMetaProperty property : host.entries.getDynamicProperties(entry)) {
            dynamic.put(property.getQNames().getName().en(), property.getValue(entry, host.process));
        }
        // Map equality shows the dynamic properties are exactly the user value and the transaction
        // flag; _Name, _Id and the other fixed ones are not among them.
        assertEquals(Map.of("Amount", 5, "_TransactionIndependent", false), dynamic);

        // The lowercase _name still finds the _Name value.
        assertEquals("Order.Paid", host.entries.indexGet(entry, "_name", host.process));
        assertEquals(5, host.entries.indexGet(entry, "Amount", host.process));
        assertEquals(5, host.entries.getMethod("GetProperty").call(entry, new Object[] {"Amount"}, host.process));
        // AllValues returns a script map holding fixed and user values together.
        Map<?, ?> all = ((IG5ReadableMap<?, ?>) host.entries.getMethod("AllValues").call(entry, new Object[0], host.process)).asMap();
        assertEquals("Order.Paid", all.get("_Name"));
        assertEquals(5, all.get("Amount"));
    }
}
