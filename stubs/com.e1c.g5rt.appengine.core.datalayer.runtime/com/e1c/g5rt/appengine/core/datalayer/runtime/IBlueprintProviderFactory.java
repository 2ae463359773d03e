// Stand-in for the platform's factory of type blueprint providers; the host implements it.
package com.e1c.g5rt.appengine.core.datalayer.runtime;

import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider;

import java.util.List;

public interface IBlueprintProviderFactory {
    IStructuralTypeMirrorBlueprintProvider createBlueprintProvider(List<?> extraSources);
}
