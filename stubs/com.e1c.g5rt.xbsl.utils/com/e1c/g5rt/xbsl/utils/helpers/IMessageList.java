// Stand-in for the platform helpers' messages.
package com.e1c.g5rt.xbsl.utils.helpers;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Недопустимый тип ключа соответствия в параметре {0}. Ожидается: {1}")
    String invalid_map_key_item_type(int position, String signature);

    @RuString("Недопустимый тип значения соответствия в параметре {0}. Ожидается: {1}")
    String invalid_map_value_item_type(int position, String signature);

    @RuString("Значение параметра {0} не может быть пустым")
    String parameter_is_empty(int position);

    @RuString("Недопустимый тип параметра {0}. Ожидается: {1}")
    String invalid_parameter_type(int position, String expected);

    @RuString("Недопустимый тип параметра {1} метода {0}. Ожидается: {2}")
    String invalid_method_parameter_type(String method, int position, String expected);
}
