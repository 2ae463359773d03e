// Stand-in for the platform's checks of script arguments; a wrong one gives IllegalArgumentBslException.
package com.e1c.g5rt.xbsl.utils.helpers;

import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

public final class BslParametersHelper {
    private BslParametersHelper() {
    }

    public static String asString(Object[] args, IMetaMethod method, int index) {
        if (index < args.length && args[index] instanceof String) {
            return (String) args[index];
        }
        throw new IllegalArgumentBslException(IMessageList.Messages.invalid_method_parameter_type(
                method.getQNames().getName().en(), index + 1, "String"));
    }

    public static void checkStringParameterEmpty(String value, int position) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentBslException(IMessageList.Messages.parameter_is_empty(position));
        }
    }

    public static boolean isDefined(Object value) {
        return value != null && value != UndefinedG5Type.VALUE_INSTANCE;
    }

    public static int asInteger(Object value, int position) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        throw new IllegalArgumentBslException(IMessageList.Messages.invalid_parameter_type(position, "Number"));
    }

    public static boolean asBoolean(Object value, int position) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        throw new IllegalArgumentBslException(IMessageList.Messages.invalid_parameter_type(position, "Boolean"));
    }
}
