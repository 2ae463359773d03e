// Stand-in for the compiler's operations of the script type Event.
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface EventOperations<E, I, M> {
    E buildEventFromException(BslException exception, IBslProcess process);

    E buildEventFromExceptionWithProperties(BslException exception, M additionalProperties, IBslProcess process);

    E createEvent(String message, I importance);

    E createEventWithProperties(String message, I importance, M properties, IBslProcess process);

    String getName(E event);

    I getImportance(E event);

    E setProperty(E event, String name, Object value);

    Object getProperty(E event, String name);

    M getProperties(E event, IBslProcess process);

    E removeProperty(E event, String name);
}
