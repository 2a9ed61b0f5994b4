/*
 * Supplies DeliveryLocationHomeViewModel instances by delegating to DeliveryLocationHomeModule and
 * has no providers of its own. Each get() calls the module again and returns whatever the module
 * hands back.
 */
package app.injection.delivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeViewModel;

public final class DeliveryLocationHomeViewModelFactory implements Factory<DeliveryLocationHomeViewModel> {
  public final DeliveryLocationHomeModule module;

  public DeliveryLocationHomeViewModelFactory(DeliveryLocationHomeModule module) {
    this.module = module;
  }

  @Override
  public DeliveryLocationHomeViewModel get() {
    return provideDeliveryLocationHomeViewModel(module);
  }

  public static DeliveryLocationHomeViewModelFactory create(DeliveryLocationHomeModule module) {
    return new DeliveryLocationHomeViewModelFactory(module);
  }

  public static DeliveryLocationHomeViewModel provideDeliveryLocationHomeViewModel(
      DeliveryLocationHomeModule instance) {
    // A null view model from the module throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryLocationHomeViewModel());
  }
}
