/*
 * Creates a DeliveryTimeCheckViewModel through DeliveryTimeCheckModule each time get() is called;
 * this factory keeps no instance between calls.
 */
package app.di.delivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryTimeCheckViewModelFactory implements Factory<DeliveryTimeCheckViewModel> {
  public final DeliveryTimeCheckModule module;

  public DeliveryTimeCheckViewModelFactory(DeliveryTimeCheckModule module) {
    this.module = module;
  }

  @Override
  public DeliveryTimeCheckViewModel get() {
    return provideDeliveryTimeCheckViewModel(module);
  }

  public static DeliveryTimeCheckViewModelFactory create(DeliveryTimeCheckModule module) {
    return new DeliveryTimeCheckViewModelFactory(module);
  }

  public static DeliveryTimeCheckViewModel provideDeliveryTimeCheckViewModel(
      DeliveryTimeCheckModule instance) {
    // The module must not return null; a null result throws NullPointerException here rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryTimeCheckViewModel());
  }
}
