/*
 * Dagger Factory that constructs EventLogBslRuntimeFactory through its package-private
 * constructor, which is why it sits in the same package. create wraps a provider of the
 * exception-event builder, and get asks that provider for a builder and passes it to newInstance.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.runtime;

import com.e1c.g5rt.appengine.core.runtime.api.ExceptionEvents.ExceptionEventBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RuntimeProviderFactory implements Factory<EventLogBslRuntimeFactory> {
  private final Provider<ExceptionEventBuilder> exceptionEventBuilderProvider;

  public RuntimeProviderFactory(
      Provider<ExceptionEventBuilder> exceptionEventBuilderProvider) {
    this.exceptionEventBuilderProvider = exceptionEventBuilderProvider;
  }

  @Override
  public EventLogBslRuntimeFactory get() {
    // get keeps no instance, so each call builds a new factory with its own meta-object provider.
    return newInstance(exceptionEventBuilderProvider.get());
  }

  public static RuntimeProviderFactory create(
      Provider<ExceptionEventBuilder> exceptionEventBuilderProvider) {
    return new RuntimeProviderFactory(exceptionEventBuilderProvider);
  }

  public static EventLogBslRuntimeFactory newInstance(
      ExceptionEventBuilder exceptionEventBuilder) {
    return new EventLogBslRuntimeFactory(exceptionEventBuilder);
  }
}
