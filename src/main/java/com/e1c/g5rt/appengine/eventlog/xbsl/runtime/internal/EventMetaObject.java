/*
 * Exposes event-log entries (EventEntry) to the script runtime as objects of EVENT_TYPE,
 * registered once in the shared INSTANCE. Five fixed read-only properties and two methods are
 * proxies built from compile-time members in EventCtMembers, and each one reads its value from the
 * entry by property name. Any other property an entry carries appears as a dynamic read-only
 * property, listed per entry with its type taken from the current value. Index access and
 * GetPropertyMethod normalize the requested name through PropertyKeys before lookup, while the
 * property proxies read by the English part of their qualified name as is.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal;

import com.e1c.g5rt.appengine.eventlog.common.PropertyKeys;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogTypes;
import com.e1c.g5rt.appengine.eventlog.runtime.EventEntry;
import com.e1c.g5rt.appengine.eventlog.xbsl.compiletime.metaobjects.EventCtMembers;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.api.proxy.CtToRtMetaMethodProxy;
import com.e1c.g5rt.xbsl.api.proxy.CtToRtReadonlyMetaPropertyProxy;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.helpers.BslParametersHelper;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeReadonlyMetaProperty;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class EventMetaObject extends RuntimeMetaObject<EventEntry> {
    /**
     * Each static property wraps its compile-time counterpart, so its name and type come from
     * EventCtMembers and only the value lookup is defined here.
     */
    private static final IMetaProperty ID_PROPERTY = new CompileTimePropertyProxy(EventCtMembers.ID_PROPERTY);
    private static final IMetaProperty NAME_PROPERTY = new CompileTimePropertyProxy(EventCtMembers.NAME_PROPERTY);
    private static final IMetaProperty TYPE_PROPERTY = new CompileTimePropertyProxy(EventCtMembers.TYPE_PROPERTY);
    private static final IMetaProperty DATE_PROPERTY = new CompileTimePropertyProxy(EventCtMembers.DATE_PROPERTY);
    private static final IMetaProperty IMPORTANCE_PROPERTY =
            new CompileTimePropertyProxy(EventCtMembers.IMPORTANCE_PROPERTY);

    // Static properties, excluded from the dynamic ones
    private static final Set<String> systemPropertyNames = new HashSet<>(Arrays.asList(
            "_Id", "_Name", "_Type", "_Date", "_Importance"));

    /**
     * Single shared instance; the constructor is private, so the member set is built once when the
     * class loads.
     */
    public static final EventMetaObject INSTANCE = new EventMetaObject();

    private EventMetaObject() {
        super(EventLogTypes.EVENT_TYPE, 5, 2, 0, 0);
        // Registers the fixed properties; their runtime values come from
        // CompileTimePropertyProxy.get, which looks each one up on the entry by its English name.
        addProperty(ID_PROPERTY);
        addProperty(NAME_PROPERTY);
        addProperty(TYPE_PROPERTY);
        addProperty(IMPORTANCE_PROPERTY);
        addProperty(DATE_PROPERTY);

        addMethod(GetPropertyMethod.INSTANCE);
        addMethod(AllValuesMethod.INSTANCE);
    }

    @Override
    public boolean hasDynamicProperties() {
        // Delegates to the compile-time meta object so runtime and compile time agree on whether
        // dynamic properties exist.
        return EventCtMembers.EVENT_META_OBJECT.hasDynamicProperties();
    }

    @Override
    protected List<IMetaProperty> doGetDynamicProperties(EventEntry event) {
        // Builds a fresh list on every call. Each entry of the property map, requested with the
        // default alias and the system names, becomes a StdReadonlyProperty whose type set comes
        // from the runtime type of its current value, so two entries may report different types
        // for the same key.
        return StreamSupport.stream(
                event.getProperties(LangAlias.DEFAULT, systemPropertyNames).entrySet())
                .<IMetaProperty>map(entry -> new StdReadonlyProperty(
                        PropertyKeys.toTerm(entry.getKey()),
                        G5Types.tryGetTypeFromObject(entry.getValue()).asTypeSet()))
                .collect(Collectors.toList());
    }

    @Override
    public IndexOperatorInfo getIndexOperatorInfo() {
        return EventCtMembers.INDEX_OPERATOR_INFO;
    }

    @Override
    public Object indexGet(Object instance, Object index, IBslProcess process) {
        // The index is cast directly to String, then normalized with PropertyKeys.normalizeName
        // before lookup, the same path GetPropertyMethod uses.
        return ((EventEntry) instance).getProperty(PropertyKeys.normalizeName((String) index));
    }

    private static final class CompileTimePropertyProxy extends CtToRtReadonlyMetaPropertyProxy<EventEntry> {
        CompileTimePropertyProxy(BslCtMetaProperty ctMetaProperty) {
            super(ctMetaProperty);
        }

        @Override
        public Object get(EventEntry instance, IBslProcess process) {
            // Reads the value by the English form of the proxied property's name, with no
            // normalization.
            return instance.getProperty(getQNames().getName().en());
        }
    }

    private static final class StdReadonlyProperty extends RuntimeReadonlyMetaProperty<EventEntry> {
        StdReadonlyProperty(Term name, Collection<IG5Type> types) {
            super(EventLogTypes.EVENT_TYPE, QNames.create(StdBaseNs.STD, name), types);
        }

        @Override
        public Object getFrom(EventEntry instance, IBslProcess process) {
            // Looks the value up again at read time by the English name, so the result reflects
            // the entry as it is now, not the type captured when the property list was built.
            return instance.getProperty(getQNames().getName().en());
        }
    }

    private static final class GetPropertyMethod extends CtToRtMetaMethodProxy<EventEntry> {
        public static final GetPropertyMethod INSTANCE = new GetPropertyMethod();

        private GetPropertyMethod() {
            super(EventCtMembers.GET_PROPERTY_METHOD);
        }

        @Override
        public Object invoke(EventEntry instance, Object[] args, IBslProcess process) {
            // Takes the first argument as a string via BslParametersHelper and normalizes it,
            // matching indexGet.
            return instance.getProperty(PropertyKeys.normalizeName(BslParametersHelper.asString(args, this, 0)));
        }
    }

    private static final class AllValuesMethod extends CtToRtMetaMethodProxy<EventEntry> {
        public static final AllValuesMethod INSTANCE = new AllValuesMethod();

        private AllValuesMethod() {
            super(EventCtMembers.ALL_VALUES_METHOD);
        }

        @Override
        public Object invoke(EventEntry instance, Object[] args, IBslProcess process) {
            // Unlike doGetDynamicProperties, this uses the process's default alias and an empty
            // exclusion set, so the returned read-only map does not leave out the names in
            // systemPropertyNames.
            return G5ReadableMap.wrap(EventCtMembers.PROPERTIES_MAP_TYPE,
                    instance.getProperties(process.getEnvironment().getDefaultAlias(), Collections.emptySet()));
        }
    }
}
