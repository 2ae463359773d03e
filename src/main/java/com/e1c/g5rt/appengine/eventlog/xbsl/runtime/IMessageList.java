/*
 * Declares the event log runtime's localizable error texts. Messages is the instance
 * LocalizableFactory builds for this interface, and each method yields one message whose Russian
 * default comes from its @RuString annotation.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.runtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Недопустимый синтаксис метода.")
    String invalid_method_syntax();

    @RuString("Недопустимое имя свойства \"{0}\". Имя свойства должно начинаться с буквы и содержать буквы, цифры или символ подчеркивания")
    String invalid_property_name__0_name_requires(String name);

    /**
     * The {0} placeholder receives eventName; unlike property names, event names may also contain
     * a dot.
     */
    @RuString("Недопустимое имя события \"{0}\". Имя события должно начинаться с буквы и содержать буквы, цифры, точку или символ подчеркивания")
    String invalid_event_name__0_name_requires(String eventName);

    @RuString("Недопустимое состояние контекста операции. Контекст операции закрыт.")
    String invalid_operation_context_state__operation_context_closed();

    @RuString("Значение параметра должно быть корректным идентификатором события.")
    String parameter_should_be_correct_event_id();
}
