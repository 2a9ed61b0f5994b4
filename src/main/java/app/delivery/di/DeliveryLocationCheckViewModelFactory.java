/*
 * Dagger factory that obtains a DeliveryLocationCheckViewModel from DeliveryLocationCheckModule
 * with no dependencies passed in, asking the module again on every get().
 */
package app.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryLocationCheckViewModelFactory implements Factory<DeliveryLocationCheckViewModel> {
  public final DeliveryLocationCheckModule module;

  public DeliveryLocationCheckViewModelFactory(DeliveryLocationCheckModule module) {
    this.module = module;
  }

  @Override
  public DeliveryLocationCheckViewModel get() {
    return provideDeliveryLocationCheckViewModel(module);
  }

  public static DeliveryLocationCheckViewModelFactory create(DeliveryLocationCheckModule module) {
    return new DeliveryLocationCheckViewModelFactory(module);
  }

  public static DeliveryLocationCheckViewModel provideDeliveryLocationCheckViewModel(DeliveryLocationCheckModule instance) {
    // A null return from the module raises NullPointerException here rather than being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryLocationCheckViewModel());
  }
}
