// Stand-in for the platform's language alias: the language that names are given in (DEFAULT is English).
package com.e1c.g5rt.utils.common;

public enum LangAlias {
    DEFAULT
}
