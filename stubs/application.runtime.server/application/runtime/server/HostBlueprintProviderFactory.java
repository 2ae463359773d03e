// Stands in for the host's factory of type blueprint providers; the data layer that reads them is the host's.
package application.runtime.server;

import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider;
import com.e1c.g5rt.appengine.core.datalayer.runtime.IBlueprintProviderFactory;

import java.util.List;

public final class HostBlueprintProviderFactory implements IBlueprintProviderFactory {
    @Override
    public IStructuralTypeMirrorBlueprintProvider createBlueprintProvider(List<?> extraSources) {
        return new IStructuralTypeMirrorBlueprintProvider() {
        };
    }
}
