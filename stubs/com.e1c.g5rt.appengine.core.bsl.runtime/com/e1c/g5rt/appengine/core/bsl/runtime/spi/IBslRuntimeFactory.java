// Stand-in for the platform's SPI: a plug-in's factory of script runtimes.
package com.e1c.g5rt.appengine.core.bsl.runtime.spi;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

public interface IBslRuntimeFactory {
    IMetaObjectProvider createRuntime(IEnvironmentType environmentType, Context context);

    interface Context {
    }
}
