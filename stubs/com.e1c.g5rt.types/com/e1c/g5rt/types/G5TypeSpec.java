// Stand-in for the platform's type specification, by which meta objects are looked up.
package com.e1c.g5rt.types;

public interface G5TypeSpec {
}
