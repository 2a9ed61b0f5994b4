/*
 * Dagger factory that gets BikeMaintenanceViewModel from BikeServerErrorModule. Each get calls the
 * module method again, and a null result causes a NullPointerException from
 * checkNotNullFromProvides.
 */
package app.bike.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BikeServerErrorViewModelFactory implements Factory<BikeMaintenanceViewModel> {
    public final BikeServerErrorModule component;

    public BikeServerErrorViewModelFactory(BikeServerErrorModule component) {
        this.component = component;
    }

    public static BikeServerErrorViewModelFactory create(BikeServerErrorModule component) {
        return new BikeServerErrorViewModelFactory(component);
    }

    public static BikeMaintenanceViewModel provideBikeServerErrorViewModel(BikeServerErrorModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideBikeServerErrorViewModel());
    }

    @Override
    public BikeMaintenanceViewModel get() {
        return provideBikeServerErrorViewModel(component);
    }
}
