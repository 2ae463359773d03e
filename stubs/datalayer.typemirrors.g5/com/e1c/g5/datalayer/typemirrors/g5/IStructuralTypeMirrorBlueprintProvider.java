// Stand-in for the data layer's source of type blueprints; the host makes it.
package com.e1c.g5.datalayer.typemirrors.g5;

public interface IStructuralTypeMirrorBlueprintProvider {
}
