// Stand-in for the platform's kind of environment that a runtime is made for.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

public interface IEnvironmentType {
}
