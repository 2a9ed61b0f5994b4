/*
 * Dagger factory that builds a ViewModelProvider.Factory by passing a StateBundler and a
 * ContextSupplier to BikeServerErrorModule.provideViewModelProviderFactory. Both inputs come from
 * providers when get is called.
 */
package app.bike.di;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
    public final BikeServerErrorModule component;
    public final Provider<StateBundler> storeProvider;
    public final Provider<ContextSupplier> contextSupplierProvider;

    public ViewModelFactoryProvider(BikeServerErrorModule component, Provider<StateBundler> storeProvider, Provider<ContextSupplier> contextSupplierProvider) {
        this.component = component;
        this.storeProvider = storeProvider;
        this.contextSupplierProvider = contextSupplierProvider;
    }

    public static ViewModelFactoryProvider create(BikeServerErrorModule component, Provider<StateBundler> storeProvider, Provider<ContextSupplier> contextSupplierProvider) {
        return new ViewModelFactoryProvider(component, storeProvider, contextSupplierProvider);
    }

    /**
     * The static form takes ready-made dependencies, so it can be called without providers. A null
     * return from the module causes a NullPointerException from checkNotNullFromProvides.
     */
    public static ViewModelProvider.Factory provideViewModelProviderFactory(BikeServerErrorModule instance, StateBundler store, ContextSupplier contextSupplier) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(store, contextSupplier));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Both providers are queried on every call, StateBundler first. Any caching of the
        // resulting factory must come from the binding's scope, because this class keeps no
        // instance.
        return provideViewModelProviderFactory(component, storeProvider.get(), contextSupplierProvider.get());
    }
}
