/*
 * Gives Dagger a way to build JaltaLixRepository objects whose API dependency is not created until
 * the repository first needs it.
 */
package kr.mellevo.socarapp4.common.controller;

import bike.api.JaltaLixApi;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a JaltaLixRepository per get(), passing JaltaLixApi as a Lazy.
 */
public final class SingleDependencyControllerFactory implements Factory<JaltaLixRepository> {
  public final Provider<JaltaLixApi> dependencyProvider;

  public SingleDependencyControllerFactory(Provider<JaltaLixApi> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static SingleDependencyControllerFactory create(
      Provider<JaltaLixApi> dependencyProvider) {
    return new SingleDependencyControllerFactory(dependencyProvider);
  }

  public static JaltaLixRepository newInstance(Lazy<JaltaLixApi> dependencyProvider) {
    return new JaltaLixRepository(dependencyProvider);
  }

  @Override
  public JaltaLixRepository get() {
    // A failure inside the provider surfaces on the repository's first use of the API, not during
    // this call. Each repository gets its own wrapper, so the API is resolved once per repository.
    return newInstance(DoubleCheck.lazy(dependencyProvider));
  }
}
