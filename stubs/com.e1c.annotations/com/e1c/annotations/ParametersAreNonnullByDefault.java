// Stand-in for the platform's annotation: parameters of the annotated type are non-null unless marked.
package com.e1c.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface ParametersAreNonnullByDefault {
}
