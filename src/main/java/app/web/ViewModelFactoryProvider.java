/*
 * Builds the web view's ViewModelProvider.Factory through WebViewModule, feeding it a StateBundler
 * and a ContextSupplier. get() pulls both from their providers first, then passes them to the
 * module. A null result throws NullPointerException in checkNotNullFromProvides.
 */
package app.web;

import androidx.lifecycle.ViewModelProvider;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
    public final WebViewModule module;
    public final Provider<StateBundler> ownerProvider;
    public final Provider<ContextSupplier> contextSupplierProvider;

    public ViewModelFactoryProvider(WebViewModule module, Provider<StateBundler> ownerProvider2, Provider<ContextSupplier> contextSupplierProvider2) {
        this.module = module;
        this.ownerProvider = ownerProvider2;
        this.contextSupplierProvider = contextSupplierProvider2;
    }

    public static ViewModelFactoryProvider create(WebViewModule module, Provider<StateBundler> ownerProvider2, Provider<ContextSupplier> contextSupplierProvider2) {
        return new ViewModelFactoryProvider(module, ownerProvider2, contextSupplierProvider2);
    }

    public static ViewModelProvider.Factory provideViewModelProviderFactory(WebViewModule instance, StateBundler owner, ContextSupplier contextSupplier) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(owner, contextSupplier));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Both providers are resolved on every get() call, owner first and then the context
        // supplier; if either throws, the module is not called.
        return provideViewModelProviderFactory(this.module, this.ownerProvider.get(), this.contextSupplierProvider.get());
    }
}
