// Stands in for the host's script process: the services it serves by class, the resources registered
// with it and the exception being handled.
package application.runtime.server;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IRuntimeObjectProvider;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.IBslEnvironment;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public final class HostProcess implements IBslProcess {
    private final Map<Class<?>, IRuntimeObjectProvider> services;
    private final Set<Object> resources = Collections.newSetFromMap(new IdentityHashMap<>());
    private BslException currentException;

    public HostProcess(Map<Class<?>, IRuntimeObjectProvider> services) {
        this.services = services;
    }

    @Override
    public IBslEnvironment getEnvironment() {
        return () -> LangAlias.DEFAULT;
    }

    @Override
    public BslException getCurrentException() {
        return currentException;
    }

    public void setCurrentException(BslException exception) {
        currentException = exception;
    }

    @Override
    public <T> T registerResource(T resource) {
        resources.add(resource);
        return resource;
    }

    @Override
    public void unregisterResource(Object resource) {
        resources.remove(resource);
    }

    public boolean isRegistered(Object resource) {
        return resources.contains(resource);
    }

    @Override
    public <T> T getService(Class<T> serviceClass) {
        return serviceClass.cast(services.get(serviceClass).get());
    }
}
