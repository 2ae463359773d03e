// Stand-in for the platform's qualified name: a term in a namespace.
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.utils.common.Term;

public final class QNames {
    private final String namespace;
    private final Term name;

    private QNames(String namespace, Term name) {
        this.namespace = namespace;
        this.name = name;
    }

    public static QNames create(String namespace, Term name) {
        return new QNames(namespace, name);
    }

    public Term getName() {
        return name;
    }
}
