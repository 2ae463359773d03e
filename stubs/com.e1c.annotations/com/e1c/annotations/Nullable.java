// Stand-in for the platform's annotation: the method may return null.
package com.e1c.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface Nullable {
}
