// Stand-in for the compiler's members of the script type of a read event.
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileTimeMember;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

public final class EventCtMembers {
    // Named by the keys under which a stored event holds its system properties
    public static final BslCtMetaProperty ID_PROPERTY = new BslCtMetaProperty(name("_Id"));
    public static final BslCtMetaProperty NAME_PROPERTY = new BslCtMetaProperty(name("_Name"));
    public static final BslCtMetaProperty TYPE_PROPERTY = new BslCtMetaProperty(name("_Type"));
    public static final BslCtMetaProperty DATE_PROPERTY = new BslCtMetaProperty(name("_Date"));
    public static final BslCtMetaProperty IMPORTANCE_PROPERTY = new BslCtMetaProperty(name("_Importance"));

    public static final CompileTimeMember GET_PROPERTY_METHOD = new CompileTimeMember(name("GetProperty"));
    public static final CompileTimeMember ALL_VALUES_METHOD = new CompileTimeMember(name("AllValues"));

    public static final ICompileTimeMetaObject EVENT_META_OBJECT = new ICompileTimeMetaObject() {
        @Override
        public boolean hasDynamicProperties() {
            return true;
        }
    };
    public static final IndexOperatorInfo INDEX_OPERATOR_INFO = new IndexOperatorInfo();
    public static final IG5Type PROPERTIES_MAP_TYPE =
            G5Types.create("Map<String, Object>", "com.e1c.g5rt.types.collections.impl.G5ReadableMap");

    private EventCtMembers() {
    }

    private static QNames name(String en) {
        return QNames.create(StdBaseNs.STD, new Term(en));
    }
}
