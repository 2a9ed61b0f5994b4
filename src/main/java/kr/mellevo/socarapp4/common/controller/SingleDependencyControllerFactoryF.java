/*
 * Produces a new MyReservationService on each get(). The reservation API is passed as a
 * DoubleCheck Lazy, so creating it waits for the service's first use.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.MyReservationApi;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleDependencyControllerFactoryF implements Factory<MyReservationService> {
  public final Provider<MyReservationApi> dependencyProvider;

  public SingleDependencyControllerFactoryF(Provider<MyReservationApi> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static SingleDependencyControllerFactoryF create(
      Provider<MyReservationApi> dependencyProvider) {
    return new SingleDependencyControllerFactoryF(dependencyProvider);
  }

  public static MyReservationService newInstance(Lazy<MyReservationApi> dependencyProvider) {
    return new MyReservationService(dependencyProvider);
  }

  @Override
  public MyReservationService get() {
    // One wrapper per service: the provider is called at most once for each returned instance.
    return newInstance(DoubleCheck.lazy(dependencyProvider));
  }
}
