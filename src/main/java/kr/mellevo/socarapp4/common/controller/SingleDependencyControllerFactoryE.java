/*
 * Builds a MobileVoucherAmountService per get() with its voucher API resolved immediately, unlike
 * the Lazy-based factories in this package.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.MobileVoucherApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleDependencyControllerFactoryE implements Factory<MobileVoucherAmountService> {
  public final Provider<MobileVoucherApi> dependencyProvider;

  public SingleDependencyControllerFactoryE(Provider<MobileVoucherApi> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static SingleDependencyControllerFactoryE create(
      Provider<MobileVoucherApi> dependencyProvider) {
    return new SingleDependencyControllerFactoryE(dependencyProvider);
  }

  public static MobileVoucherAmountService newInstance(MobileVoucherApi mobileVoucherApi) {
    return new MobileVoucherAmountService(mobileVoucherApi);
  }

  @Override
  public MobileVoucherAmountService get() {
    // The provider is called right here, so the API exists, and any error creating it is thrown,
    // before the service's constructor runs.
    return newInstance(dependencyProvider.get());
  }
}
