// Stand-in for the platform's index operator description: a type that has one can be indexed.
package com.e1c.g5rt.xbsl.api;

public final class IndexOperatorInfo {
}
