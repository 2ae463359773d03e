// Stand-in for the platform's SPI: gives a runtime object that the host serves by its class.
package com.e1c.g5rt.appengine.core.bsl.runtime.spi;

public interface IRuntimeObjectProvider {
    Object get();
}
