/*
 * Dagger factory that obtains the MigrationViewModel from MigrationViewModelProvider. The module
 * method takes no arguments, so the view model depends on nothing but the module itself.
 */
package app.cache.cleanup;

import kr.mellevo.socarapp4.basement.migration.view.MigrationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeavyMigrationViewModelFactory implements Factory<MigrationViewModel> {
    public final MigrationViewModelProvider module;

    public HeavyMigrationViewModelFactory(MigrationViewModelProvider module) {
        this.module = module;
    }

    @Override
    public MigrationViewModel get() {
        return provideHeavyMigrationViewModel(module);
    }

    public static HeavyMigrationViewModelFactory create(MigrationViewModelProvider module) {
        return new HeavyMigrationViewModelFactory(module);
    }

    public static MigrationViewModel provideHeavyMigrationViewModel(MigrationViewModelProvider instance) {
        // A null view model is rejected with NullPointerException before it can be injected
        // anywhere.
        return Preconditions.checkNotNullFromProvides(instance.provideHeavyMigrationViewModel());
    }
}
