// Stand-in for the platform's i18n factory: each method of the interface returns its @RuString text
// with the arguments put in.
package com.e1c.g5.i18n;

import java.lang.reflect.Proxy;
import java.text.MessageFormat;

public final class LocalizableFactory {
    private LocalizableFactory() {
    }

    public static <T> T create(Class<T> messages) {
        return messages.cast(Proxy.newProxyInstance(messages.getClassLoader(), new Class<?>[] {messages},
                (proxy, method, args) -> MessageFormat.format(method.getAnnotation(RuString.class).value(),
                        args == null ? new Object[0] : args)));
    }
}
