/*
 * Supplies the DeliveryHomeViewModel binding by calling provideDeliveryHomeViewModel on the
 * DeliveryHomeViewModelProvider module each time get() runs, and fails fast on a null result.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryHomeViewModelProvider2 implements Factory<DeliveryHomeViewModel> {
    public final DeliveryHomeViewModelProvider module;

    public DeliveryHomeViewModelProvider2(DeliveryHomeViewModelProvider module) {
        this.module = module;
    }

    public static DeliveryHomeViewModelProvider2 create(DeliveryHomeViewModelProvider module) {
        return new DeliveryHomeViewModelProvider2(module);
    }

    /**
     * Static form of get(). A null from the module method causes checkNotNullFromProvides to throw
     * a NullPointerException instead of returning null.
     */
    public static DeliveryHomeViewModel provideDeliveryHomeViewModel(
        DeliveryHomeViewModelProvider instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeliveryHomeViewModel());
    }

    @Override
    public DeliveryHomeViewModel get() {
        return provideDeliveryHomeViewModel(module);
    }
}
