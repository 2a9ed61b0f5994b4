/*
 * Supplies BikeRepository instances. Each holds the bike API as a Lazy that calls the stored
 * provider only on first use and caches the result.
 */
package kr.mellevo.socarapp4.common.controller;

import bike.api.BikeMiscApi;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleDependencyControllerFactoryD implements Factory<BikeRepository> {
  public final Provider<BikeMiscApi> dependencyProvider;

  public SingleDependencyControllerFactoryD(Provider<BikeMiscApi> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static SingleDependencyControllerFactoryD create(
      Provider<BikeMiscApi> dependencyProvider) {
    return new SingleDependencyControllerFactoryD(dependencyProvider);
  }

  public static BikeRepository newInstance(Lazy<BikeMiscApi> dependencyProvider) {
    return new BikeRepository(dependencyProvider);
  }

  @Override
  public BikeRepository get() {
    // The factory keeps no result; every call yields a separate repository with a separate
    // wrapper.
    return newInstance(DoubleCheck.lazy(dependencyProvider));
  }
}
