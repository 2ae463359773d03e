// Stand-in for the platform's marker of a message interface.
package com.e1c.g5.i18n;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Localizable {
}
