package com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal;

import com.e1c.g5rt.appengine.core.datalayer.runtime.IBlueprintProviderFactory;
import com.e1c.g5rt.eventlog.clientapi.IEventLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java8.util.function.Supplier;

import javax.inject.Provider;

/**
 * Dagger-style factory; every get() builds a new provider, and each construction calls the event
 * log supplier again.
 */
@DaggerGenerated
public final class EventLogNoSqlConnectionProviderFactory implements Factory<EventLogNoSqlConnectionProvider> {
  /**
   * The supplier itself is injected and passed through; it is only called inside the provider's
   * constructor.
   */
  private final Provider<Supplier<IEventLog>> eventLogProvider;

  private final Provider<IBlueprintProviderFactory> typeMirrorBlueprintProviderProvider;

  public EventLogNoSqlConnectionProviderFactory(Provider<Supplier<IEventLog>> eventLogProvider,
      Provider<IBlueprintProviderFactory> typeMirrorBlueprintProviderProvider) {
    this.eventLogProvider = eventLogProvider;
    this.typeMirrorBlueprintProviderProvider = typeMirrorBlueprintProviderProvider;
  }

  @Override
  public EventLogNoSqlConnectionProvider get() {
    // Both dependencies are fetched from their providers on each call.
    return newInstance(eventLogProvider.get(), typeMirrorBlueprintProviderProvider.get());
  }

  public static EventLogNoSqlConnectionProviderFactory create(
      Provider<Supplier<IEventLog>> eventLogProvider,
      Provider<IBlueprintProviderFactory> typeMirrorBlueprintProviderProvider) {
    return new EventLogNoSqlConnectionProviderFactory(eventLogProvider, typeMirrorBlueprintProviderProvider);
  }

  /**
   * Builds the provider directly from already resolved dependencies, bypassing the providers.
   */
  public static EventLogNoSqlConnectionProvider newInstance(
      Supplier<IEventLog> eventLogProvider,
      IBlueprintProviderFactory typeMirrorBlueprintProviderFactory) {
    return new EventLogNoSqlConnectionProvider(eventLogProvider, typeMirrorBlueprintProviderFactory);
  }
}
