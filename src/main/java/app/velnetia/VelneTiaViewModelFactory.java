package app.velnetia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger binding for VelneTiaViewModel; every get() asks the module again, so this factory
 * itself keeps no instance between calls.
 */
public final class VelneTiaViewModelFactory implements Factory<VelneTiaViewModel> {
    public final VelneTiaModule module;

    public VelneTiaViewModelFactory(VelneTiaModule module) {
        this.module = module;
    }

    public static VelneTiaViewModelFactory create(VelneTiaModule module) {
        return new VelneTiaViewModelFactory(module);
    }

    public static VelneTiaViewModel provideVelneTiaViewModel(VelneTiaModule module) {
        // A null from the module's provider method fails here with a NullPointerException instead
        // of being handed to the injected class.
        return Preconditions.checkNotNullFromProvides(module.provideVelneTiaViewModel());
    }

    @Override
    public VelneTiaViewModel get() {
        return provideVelneTiaViewModel(module);
    }
}
