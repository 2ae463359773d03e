// Stand-in for the platform's script exception.
package com.e1c.g5rt.xbsl.api;

public class BslException extends RuntimeException {
    public BslException(String message) {
        super(message);
    }

    public BslException(String message, Throwable cause) {
        super(message, cause);
    }

    public BslException(Throwable cause) {
        super(cause);
    }
}
