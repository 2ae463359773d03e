// Stand-in for the platform's compile environment.
package com.e1c.g5rt.xbsl.api;

public interface ICompileEnvironment {
}
