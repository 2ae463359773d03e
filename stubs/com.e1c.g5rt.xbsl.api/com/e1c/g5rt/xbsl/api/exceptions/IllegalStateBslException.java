// Stand-in for the platform's script exception for a wrong state.
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.xbsl.api.BslException;

public class IllegalStateBslException extends BslException {
    public IllegalStateBslException(String message, Throwable cause) {
        super(message, cause);
    }
}
