// Stand-in for the event log client's event id: a UUID, serialized as Base64 of its 16 bytes.
package com.e1c.g5rt.eventlog.clientapi;

import java.nio.ByteBuffer;
import java.util.Base64;
import java.util.UUID;

public final class EventId {
    private final UUID uuid;

    private EventId(UUID uuid) {
        this.uuid = uuid;
    }

    public static EventId random() {
        return new EventId(UUID.randomUUID());
    }

    /** Throws IllegalArgumentException for text that is not Base64 of 16 bytes. */
    public static EventId deserialize(String text) {
        byte[] bytes = Base64.getDecoder().decode(text);
        if (bytes.length != 16) {
            throw new IllegalArgumentException("Not an event id: " + text);
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        return new EventId(new UUID(buffer.getLong(), buffer.getLong()));
    }

    public String serializeToBase64String() {
        return Base64.getEncoder().encodeToString(ByteBuffer.allocate(16)
                .putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EventId && ((EventId) other).uuid.equals(uuid);
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }

    @Override
    public String toString() {
        return uuid.toString();
    }
}
