// Stand-in for the platform's term: a name with its English form.
package com.e1c.g5rt.utils.common;

public final class Term {
    private final String en;

    public Term(String en) {
        this.en = en;
    }

    public String en() {
        return en;
    }
}
