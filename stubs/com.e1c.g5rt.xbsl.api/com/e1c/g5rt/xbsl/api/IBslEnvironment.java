// Stand-in for the platform's script environment.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.LangAlias;

public interface IBslEnvironment {
    LangAlias getDefaultAlias();
}
