// Stand-in for the compiler's operations of the script type EventLog.
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.appengine.eventlog.common.G5EventImportance;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface EventLogOperations<S, EE, EI, ID, OC, R> {
    S getInstance(IBslProcess process);

    EE writeEvent(S service, EI event, boolean transactionIndependent);

    EE writeNewEvent(S service, String message, G5EventImportance importance, Object properties,
            boolean transactionIndependent, IBslProcess process);

    OC startOperation(S service, EI event, boolean transactionIndependent, IBslProcess process);

    OC startNewOperation(S service, String message, G5EventImportance importance, Object properties,
            boolean transactionIndependent, IBslProcess process);

    R readEvents(S service, Object beginningPeriod, Object endingPeriod, Object offset, Object quantity,
            Object ascending, IBslProcess process);

    Object findEvent(S service, ID eventId);
}
