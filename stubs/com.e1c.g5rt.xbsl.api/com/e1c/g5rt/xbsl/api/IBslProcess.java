// Stand-in for the platform's script process; the host implements it.
package com.e1c.g5rt.xbsl.api;

public interface IBslProcess {
    IBslEnvironment getEnvironment();

    /** The exception being handled, or null when there is none. */
    BslException getCurrentException();

    <T> T registerResource(T resource);

    void unregisterResource(Object resource);

    <T> T getService(Class<T> serviceClass);
}
