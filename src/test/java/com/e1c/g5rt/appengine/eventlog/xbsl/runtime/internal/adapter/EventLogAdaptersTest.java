/*
 * Drives the operations ScriptHost takes from each meta object against one EventLogService. The
 * tests cover building and editing events, round trips of event ids, writing, and operation
 * contexts that log into the service and close once an exception is attached. They also cover
 * reading with bounds, finding by id, and the exact script errors for bad names, keys, values,
 * parameters and closed contexts. Each test gets a fresh host, so the log starts empty; the
 * readAll and errors helpers read results back.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal.adapter;

import static com.e1c.g5rt.appengine.eventlog.xbsl.runtime.ScriptHost.UNDEFINED;
import static com.e1c.g5rt.appengine.eventlog.xbsl.runtime.ScriptHost.map;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.eventlog.common.G5EventImportance;
import com.e1c.g5rt.appengine.eventlog.runtime.EventEntry;
import com.e1c.g5rt.appengine.eventlog.runtime.EventIdSupplier;
import com.e1c.g5rt.appengine.eventlog.runtime.EventInfoSupplier;
import com.e1c.g5rt.appengine.eventlog.runtime.EventLogService;
import com.e1c.g5rt.appengine.eventlog.runtime.EventReader;
import com.e1c.g5rt.appengine.eventlog.runtime.OperationContext;
import com.e1c.g5rt.appengine.eventlog.xbsl.runtime.IMessageList;
import com.e1c.g5rt.appengine.eventlog.xbsl.runtime.ScriptHost;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalStateBslException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.threeten.bp.Instant;

class EventLogAdaptersTest {
    private final ScriptHost host = new ScriptHost();
    /**
     * The service that scripts reach through the process; eventsAreWritten checks that getInstance
     * keeps returning this same object.
     */
    private final EventLogService service = host.log.getInstance(host.process);
    /**
     * One fixed script exception, reused wherever tests build or log events from an exception.
     */
    private final BslException failure = new IllegalArgumentBslException("boom");

    /**
     * Drains the reader through the script operation, which returns UNDEFINED, compared by
     * identity, once nothing is left.
     */
    private List<EventEntry> readAll(EventReader reader) {
        List<EventEntry> read = new ArrayList<>();
        for (Object entry = host.readers.getResultOrUndefined(reader); entry != UNDEFINED;
                entry = host.readers.getResultOrUndefined(reader)) {
            read.add((EventEntry) entry);
        }
        return read;
    }

    private List<EventEntry> errors() {
        List<EventEntry> errors = new ArrayList<>();
        // Reads through the service directly, not through the script operations, with the same
        // arguments HostEventLog uses, and keeps only ERROR entries so tests can count the errors
        // that contexts write.
        for (EventEntry entry : readAll(service.read(null, null, 0, -1, false))) {
            if (entry.getProperty("_Importance") == G5EventImportance.ERROR) {
                errors.add(entry);
            }
        }
        return errors;
    }

    @Test
    void eventsAreBuiltAndChanged() {
        EventInfoSupplier event = host.events.createEvent("Order.Paid", G5EventImportance.WARNING);
        assertEquals("Order.Paid", host.events.getName(event));
        assertEquals(G5EventImportance.WARNING, host.events.getImportance(event));
        // setProperty returns the event it changed, so calls can be chained.
        assertSame(event, host.events.setProperty(event, "Customer", "Ann"));
        assertEquals("Ann", host.events.getProperty(event, "Customer"));
        host.events.removeProperty(event, "Customer");
        // A removed property reads as null, not as an error.
        assertNull(host.events.getProperty(event, "Customer"));

        event = host.events.createEventWithProperties("Order.Paid", G5EventImportance.NOTE,
                map("Amount", BigDecimal.TEN, "_transactionindependent", true), host.process);
        assertEquals(BigDecimal.TEN, host.events.getProperties(event, host.process).asMap().get("Amount"));
        assertEquals(true, host.events.getProperty(event, "_TransactionIndependent"));

        // An event built from an exception gets importance ERROR and the exception's class name as
        // its name.
        event = host.events.buildEventFromException(failure, host.process);
        assertEquals(G5EventImportance.ERROR, host.events.getImportance(event));
        assertEquals(IllegalArgumentBslException.class.getName(), host.events.getName(event));
        event = host.events.buildEventFromExceptionWithProperties(failure, map("Step", "pay"), host.process);
        // The exception message goes into Message, and the extra map's entries are added beside
        // it.
        assertEquals("boom", host.events.getProperty(event, "Message"));
        assertEquals("pay", host.events.getProperty(event, "Step"));
    }

    @Test
    void eventIdsSurviveSerialization() {
        // Written with UNDEFINED properties; the id is taken from the stored entry.
        EventIdSupplier id = (EventIdSupplier) host.write("Order.Paid", UNDEFINED).getProperty("_Id");
        // Serializing and parsing back gives an id with an equal value, and toText prints that
        // value's toString.
        EventIdSupplier parsed = host.ids.parseEventId(host.ids.serializeEventId(id));
        assertEquals(id.get(), parsed.get());
        assertEquals(id.get().toString(), host.ids.toText(parsed));
    }

    @Test
    void eventsAreWritten() {
        assertSame(service, host.log.getInstance(host.process));
        EventInfoSupplier event = host.events.createEvent("Order.Paid", G5EventImportance.INFORMATION);
        // Writing with true also sets _TransactionIndependent on the event passed in, not only on
        // the stored entry.
        EventEntry written = host.log.writeEvent(service, event, true);
        assertEquals(true, event.getProperty("_TransactionIndependent"));
        assertEquals(true, written.getProperty("_TransactionIndependent"));
        assertEquals("Order.Paid", written.getProperty("_Name"));

        EventEntry withMap = host.log.writeNewEvent(service, "Order.Sent", G5EventImportance.WARNING,
                map("Amount", 5), false, host.process);
        assertEquals(5, withMap.getProperty("Amount"));
        assertEquals(G5EventImportance.WARNING, withMap.getProperty("_Importance"));
        assertEquals(false, withMap.getProperty("_TransactionIndependent"));
        assertEquals("Order.Closed", host.write("Order.Closed", UNDEFINED).getProperty("_Name"));
    }

    @Test
    void operationsLogIntoTheirContext() {
        // Starting an operation registers its context with the process as a resource; attaching an
        // exception below removes it again.
        OperationContext started = host.log.startOperation(service,
                host.events.createEvent("Import", G5EventImportance.INFORMATION), true, host.process);
        assertTrue(host.process.isRegistered(started));
        OperationContext context = host.log.startNewOperation(service, "Export", G5EventImportance.INFORMATION,
                UNDEFINED, false, host.process);
        assertTrue(host.process.isRegistered(context));
        // The serialized context parses as an event id that finds the operation's start event,
        // named Export, so starting an operation writes that event.
        EventIdSupplier trace = host.ids.parseEventId(host.contexts.serialize(context));
        assertEquals("Export", ((EventEntry) host.log.findEvent(service, trace)).getProperty("_Name"));

        host.contexts.logEvent(context, host.events.createEvent("Export.Row", G5EventImportance.NOTE), UNDEFINED, host.process);
        // Logging an exception with extra properties writes an ERROR entry carrying them; it is
        // the first error, so get(0) finds Row 7.
        host.contexts.logEvent(context, failure, map("Row", 7), host.process);
        assertEquals(7, errors().get(0).getProperty("Row"));
        // After a current exception is set on the process, attaching closes the context and
        // unregisters it, and the error count still reads one.
        host.process.setCurrentException(new IllegalStateBslException("later", null));
        host.contexts.attachException(context, host.process);
        assertEquals(1, errors().size());
        assertTrue(context.isClosed());
        assertFalse(host.process.isRegistered(context));

        // Attaching the same current exception to the first context raises the count to two and
        // unregisters that context too.
        host.contexts.attachException(started, host.process);
        assertEquals(2, errors().size());
        assertFalse(host.process.isRegistered(started));
    }

    @Test
    void eventsAreReadAndFound() {
        EventEntry first = host.write("First", UNDEFINED);
        EventEntry second = host.write("Second", UNDEFINED);
        host.write("Third", UNDEFINED);

        // With these arguments the three events come back as Second then First: Third, the newest,
        // is left out and the rest arrive newest first. The reader stays registered and open until
        // closeReader.
        EventReader reader = host.log.readEvents(service, Instant.EPOCH, UNDEFINED, 1, 2, false, host.process);
        assertTrue(host.process.isRegistered(reader));
        assertTrue(host.readers.isOpen(reader));
        assertEquals(List.of(second, first), readAll(reader));
        host.readers.closeReader(reader, host.process);
        assertFalse(host.readers.isOpen(reader));
        assertFalse(host.process.isRegistered(reader));
        // The epoch in the second date position leaves nothing to return; with every optional
        // argument UNDEFINED, all three events come back.
        assertEquals(List.of(), readAll(host.log.readEvents(service, UNDEFINED, Instant.EPOCH, 0, UNDEFINED, true, host.process)));
        assertEquals(3, readAll(host.log.readEvents(service, UNDEFINED, UNDEFINED, UNDEFINED, UNDEFINED, UNDEFINED, host.process)).size());

        // findEvent returns the stored entry itself; a well-formed id that matches no event gives
        // UNDEFINED rather than null.
        assertSame(first, host.log.findEvent(service, (EventIdSupplier) first.getProperty("_Id")));
        assertSame(UNDEFINED, host.log.findEvent(service, host.ids.parseEventId("AAAAAAAAAAAAAAAAAAAAAA==")));
    }

    /**
     * Compares the exact message, so a change in wording or in message arguments fails the test.
     */
    private static void assertFails(Class<? extends BslException> type, String message, Executable call) {
        assertEquals(message, assertThrows(type, call).getMessage());
    }

    @Test
    void wrongArgumentsAndStatesAreScriptErrors() {
        // Two message lists are in play: the module's own, which is imported, and the shared
        // helpers one, named in full because the simple names clash.
        com.e1c.g5rt.xbsl.utils.helpers.IMessageList helpers = com.e1c.g5rt.xbsl.utils.helpers.IMessageList.Messages;
        // A name with a space is rejected with the module's message, which carries the bad name.
        assertFails(IllegalArgumentBslException.class, IMessageList.Messages.invalid_event_name__0_name_requires("bad name"),
                () -> host.events.createEvent("bad name", G5EventImportance.INFORMATION));
        EventInfoSupplier event = host.events.createEvent("Order", G5EventImportance.INFORMATION);
        assertFails(IllegalArgumentBslException.class, IMessageList.Messages.invalid_property_name__0_name_requires("1st"),
                () -> host.events.setProperty(event, "1st", 1));
        // An Integer key fails the String key check; the map helper lets the test build such a
        // map.
        assertFails(IllegalArgumentBslException.class, helpers.invalid_map_key_item_type(2, "String"),
                () -> host.events.createEventWithProperties("Order", G5EventImportance.INFORMATION, map(1, "x"), host.process));
        // A plain Object value is none of String, Number, Boolean or Date, so writing fails.
        assertFails(IllegalArgumentBslException.class, helpers.invalid_map_value_item_type(3, "String|Number|Boolean|Date"),
                () -> host.write("Order", map("Items", new Object())));
        // An empty event name counts as an empty parameter.
        assertFails(IllegalArgumentBslException.class, helpers.parameter_is_empty(1), () -> host.write("", UNDEFINED));
        // A String where a Number is expected fails the parameter type check.
        assertFails(IllegalArgumentBslException.class, helpers.invalid_parameter_type(3, "Number"),
                () -> host.log.readEvents(service, UNDEFINED, UNDEFINED, UNDEFINED, "ten", UNDEFINED, host.process));
        assertFails(IllegalArgumentBslException.class, IMessageList.Messages.parameter_should_be_correct_event_id(),
                () -> host.ids.parseEventId("not an id"));

        OperationContext context = host.log.startOperation(service, event, false, host.process);
        // Passing an event together with a properties map is rejected as wrong syntax, whereas an
        // event with UNDEFINED or an exception with a map is accepted above.
        assertFails(IllegalArgumentBslException.class, IMessageList.Messages.invalid_method_syntax(),
                () -> host.contexts.logEvent(context, event, map("Row", "7"), host.process));
        // No current exception is set on this fresh host, yet attaching still closes the context.
        // After that, the context serializes to an empty string and logging into it throws an
        // illegal state error.
        host.contexts.attachException(context, host.process);
        assertEquals("", host.contexts.serialize(context));
        assertFails(IllegalStateBslException.class, IMessageList.Messages.invalid_operation_context_state__operation_context_closed(),
                () -> host.contexts.logEvent(context, event, UNDEFINED, host.process));
    }
}
