/*
 * Dagger Factory for the IRuntimeObjectProvider map entry. get asks the provider for an
 * EventLogRuntime and passes it to provide, which delegates to
 * EventLogComponentModule.provideMetaObject and checks the result before returning it.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IRuntimeObjectProvider;
import com.e1c.g5rt.appengine.eventlog.runtime.EventLogRuntime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MetaObjectProviderFactory implements Factory<IRuntimeObjectProvider> {
  private final Provider<EventLogRuntime> eventLogProvider;

  public MetaObjectProviderFactory(
      Provider<EventLogRuntime> eventLogProvider) {
    this.eventLogProvider = eventLogProvider;
  }

  @Override
  public IRuntimeObjectProvider get() {
    return provide(eventLogProvider.get());
  }

  public static MetaObjectProviderFactory create(
      Provider<EventLogRuntime> eventLogProvider) {
    return new MetaObjectProviderFactory(eventLogProvider);
  }

  public static IRuntimeObjectProvider provide(EventLogRuntime eventLog) {
    // checkNotNullFromProvides rejects a null result, so this entry never hands null to the map.
    return Preconditions.checkNotNullFromProvides(EventLogComponentModule.provideMetaObject(eventLog));
  }
}
