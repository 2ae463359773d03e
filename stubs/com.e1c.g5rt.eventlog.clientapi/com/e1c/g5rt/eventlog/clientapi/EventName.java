// Stand-in for the event log client's event name: a letter first, then letters, digits, '.' and '_'.
package com.e1c.g5rt.eventlog.clientapi;

import java.util.regex.Pattern;

public final class EventName {
    private static final Pattern VALID = Pattern.compile("\\p{L}[\\p{L}\\p{Nd}._]*");

    private final String name;

    private EventName(String name) {
        this.name = name;
    }

    public static EventName valueOf(String name) throws EventNameValidationException {
        if (name == null || !VALID.matcher(name).matches()) {
            throw new EventNameValidationException(name);
        }
        return new EventName(name);
    }

    @Override
    public String toString() {
        return name;
    }

    public static final class EventNameValidationException extends Exception {
        EventNameValidationException(String name) {
            super("Invalid event name: " + name);
        }
    }
}
