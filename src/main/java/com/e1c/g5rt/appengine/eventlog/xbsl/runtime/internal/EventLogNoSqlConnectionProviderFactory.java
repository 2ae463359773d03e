/*
 * Dagger Factory that builds EventLogNoSqlConnectionProvider through its package-private
 * constructor. create stores providers for the event-log supplier and the blueprint provider
 * factory; get pulls one value from each and hands both to newInstance.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.runtime.internal;

import com.e1c.g5rt.appengine.core.datalayer.runtime.IBlueprintProviderFactory;
import com.e1c.g5rt.eventlog.clientapi.IEventLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java8.util.function.Supplier;

import javax.inject.Provider;

@DaggerGenerated
public final class EventLogNoSqlConnectionProviderFactory implements Factory<EventLogNoSqlConnectionProvider> {
  /**
   * Provides the supplier itself; the connection provider's constructor, not this factory, asks
   * that supplier for the event log.
   */
  private final Provider<Supplier<IEventLog>> eventLogProvider;

  private final Provider<IBlueprintProviderFactory> blueprintProviderFactoryProvider;

  public EventLogNoSqlConnectionProviderFactory(Provider<Supplier<IEventLog>> eventLogProvider,
      Provider<IBlueprintProviderFactory> blueprintProviderFactoryProvider) {
    this.eventLogProvider = eventLogProvider;
    this.blueprintProviderFactoryProvider = blueprintProviderFactoryProvider;
  }

  @Override
  public EventLogNoSqlConnectionProvider get() {
    // No instance is kept here, so each get builds a new connection provider with an empty
    // connection cache.
    return newInstance(eventLogProvider.get(), blueprintProviderFactoryProvider.get());
  }

  public static EventLogNoSqlConnectionProviderFactory create(
      Provider<Supplier<IEventLog>> eventLogProvider,
      Provider<IBlueprintProviderFactory> blueprintProviderFactoryProvider) {
    return new EventLogNoSqlConnectionProviderFactory(eventLogProvider, blueprintProviderFactoryProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold both values.
   */
  public static EventLogNoSqlConnectionProvider newInstance(
      Supplier<IEventLog> eventLogProvider,
      IBlueprintProviderFactory typeMirrorBlueprintProviderFactory) {
    return new EventLogNoSqlConnectionProvider(eventLogProvider, typeMirrorBlueprintProviderFactory);
  }
}
