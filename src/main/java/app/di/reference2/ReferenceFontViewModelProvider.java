/*
 * Supplies SettingsViewModel instances from ReferenceFontModule, and asks the module on every
 * get() because nothing is cached here. get() forwards the stored module to the static method.
 */
package app.di.reference2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferenceFontViewModelProvider implements Factory<SettingsViewModel> {
    public final ReferenceFontModule module;

    public ReferenceFontViewModelProvider(ReferenceFontModule module) {
        this.module = module;
    }

    public static ReferenceFontViewModelProvider create(ReferenceFontModule module) {
        return new ReferenceFontViewModelProvider(module);
    }

    public static SettingsViewModel provideReferenceFontViewModel(ReferenceFontModule instance) {
        // Throws NullPointerException when the module returns null, so callers never see null.
        return Preconditions.checkNotNullFromProvides(instance.provideReferenceFontViewModel());
    }

    @Override
    public SettingsViewModel get() {
        return provideReferenceFontViewModel(module);
    }
}
