// Stand-in for the platform's set of script types: a value fits when it belongs to one of them.
package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.LangAlias;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public final class G5TypeSet extends AbstractSet<IG5Type> {
    private final List<IG5Type> types;

    public G5TypeSet(IG5Type... types) {
        this.types = Arrays.asList(types);
    }

    public boolean canValueBeAssigned(Object value) {
        return types.stream().anyMatch(type -> type.isInstance(value));
    }

    public String getSignature(LangAlias alias) {
        return types.stream().map(IG5Type::getName).collect(Collectors.joining("|"));
    }

    @Override
    public Iterator<IG5Type> iterator() {
        return types.iterator();
    }

    @Override
    public int size() {
        return types.size();
    }
}
