/*
 * Supplies the DeliveryTimeViewModel binding by calling provideDeliveryTimeViewModel on the
 * DeliveryHomeViewModelProvider module each time get() runs, and rejects a null result.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryTimeViewModelProvider implements Factory<DeliveryTimeViewModel> {
    public final DeliveryHomeViewModelProvider module;

    public DeliveryTimeViewModelProvider(DeliveryHomeViewModelProvider module) {
        this.module = module;
    }

    public static DeliveryTimeViewModelProvider create(DeliveryHomeViewModelProvider module) {
        return new DeliveryTimeViewModelProvider(module);
    }

    /**
     * Static form of get(). If the module method returns null, checkNotNullFromProvides throws
     * instead of passing null on.
     */
    public static DeliveryTimeViewModel provideDeliveryTimeViewModel(
        DeliveryHomeViewModelProvider instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeliveryTimeViewModel());
    }

    @Override
    public DeliveryTimeViewModel get() {
        return provideDeliveryTimeViewModel(module);
    }
}
