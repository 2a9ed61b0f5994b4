/*
 * Supplies a ViewModelProvider.Factory by calling
 * ReferenceButtonModule.provideViewModelProviderFactory with a StateBundler and a ContextSupplier
 * pulled from providers on each get(). A null result from the module is turned into an exception
 * by Preconditions.checkNotNullFromProvides, so callers never receive null. Nothing is cached
 * here, so every get() asks the module again.
 */
package kr.mellevo.socarapp4.feature.developer.reference;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class ReferenceViewModelProviderFactory_Factory implements Factory<ViewModelProvider.Factory> {
    public final ReferenceButtonModule module;
    public final Provider<StateBundler> stateHandleProvider;
    public final Provider<ContextSupplier> contextSupplierProvider;

    public ReferenceViewModelProviderFactory_Factory(ReferenceButtonModule module,
                                                     Provider<StateBundler> stateHandleProvider,
                                                     Provider<ContextSupplier> contextSupplierProvider) {
        this.module = module;
        this.stateHandleProvider = stateHandleProvider;
        this.contextSupplierProvider = contextSupplierProvider;
    }

    public static ReferenceViewModelProviderFactory_Factory create(ReferenceButtonModule module,
                                                                   Provider<StateBundler> stateHandleProvider,
                                                                   Provider<ContextSupplier> contextSupplierProvider) {
        return new ReferenceViewModelProviderFactory_Factory(module, stateHandleProvider, contextSupplierProvider);
    }

    /**
     * Lets a caller that already holds the two values skip the providers; since get() also routes
     * through here, the non-null check applies on both paths.
     */
    public static ViewModelProvider.Factory provideViewModelProviderFactory(ReferenceButtonModule instance,
                                                                                 StateBundler stateHandle,
                                                                                 ContextSupplier contextSupplier) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(stateHandle, contextSupplier));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // The state handle is read before the context supplier, matching the module method's
        // parameter order.
        return provideViewModelProviderFactory(module, stateHandleProvider.get(), contextSupplierProvider.get());
    }
}
