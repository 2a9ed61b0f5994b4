/*
 * Builds a new ListPurchasesClient on every get(). The purchase API is passed as a DoubleCheck
 * Lazy, so it is created on first use and then reused by that client.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.PurchaseApi;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleDependencyControllerFactoryB implements Factory<ListPurchasesClient> {
  public final Provider<PurchaseApi> dependencyProvider;

  public SingleDependencyControllerFactoryB(Provider<PurchaseApi> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static SingleDependencyControllerFactoryB create(
      Provider<PurchaseApi> dependencyProvider) {
    return new SingleDependencyControllerFactoryB(dependencyProvider);
  }

  public static ListPurchasesClient newInstance(Lazy<PurchaseApi> dependencyProvider) {
    return new ListPurchasesClient(dependencyProvider);
  }

  @Override
  public ListPurchasesClient get() {
    // Nothing is resolved here; the provider runs later, at most once per client.
    return newInstance(DoubleCheck.lazy(dependencyProvider));
  }
}
