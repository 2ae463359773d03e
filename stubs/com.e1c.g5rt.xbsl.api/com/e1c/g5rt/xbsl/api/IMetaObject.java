// Stand-in for the platform's meta object: what the script runtime knows of a type.
package com.e1c.g5rt.xbsl.api;

public interface IMetaObject {
}
