/*
 * Builds the ViewModelProvider.Factory by passing a StateBundler and a ContextSupplier, each
 * pulled from its own provider, into ReturnMapActivityModule. get() resolves both inputs and calls
 * the module again on each request, keeping nothing between calls. A null factory from the module
 * becomes an immediate NullPointerException instead of a failure later, when a view model is
 * requested.
 */
package kr.mellevo.socarapp4.feature.reservation.map;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class ViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
    public final ReturnMapActivityModule module;

    /**
     * Yields the StateBundler given to the module as its first argument.
     */
    public final Provider<StateBundler> applicationProvider;

    public final Provider<ContextSupplier> contextSupplierProvider;

    public ViewModelProviderFactoryFactory(ReturnMapActivityModule module,
            Provider<StateBundler> applicationProvider,
            Provider<ContextSupplier> contextSupplierProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.contextSupplierProvider = contextSupplierProvider;
    }

    public static ViewModelProviderFactoryFactory create(ReturnMapActivityModule module,
            Provider<StateBundler> applicationProvider,
            Provider<ContextSupplier> contextSupplierProvider) {
        return new ViewModelProviderFactoryFactory(module, applicationProvider, contextSupplierProvider);
    }

    /**
     * Static form for callers that already hold resolved arguments. The module receives them in
     * the order StateBundler, then ContextSupplier.
     */
    public static ViewModelProvider.Factory provideViewModelProviderFactory(
            ReturnMapActivityModule module, StateBundler application,
            ContextSupplier contextSupplier) {
        return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(application, contextSupplier));
    }

    /**
     * Both providers are called before the module, so an exception from either one stops the
     * factory from being built at all.
     */
    @Override
    public ViewModelProvider.Factory get() {
        return provideViewModelProviderFactory(module, applicationProvider.get(), contextSupplierProvider.get());
    }
}
