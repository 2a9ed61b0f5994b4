/*
 * Builds the ViewModelProvider.Factory for the delivery home screen. On each get() call it
 * resolves a StateBundler and a ContextSupplier from their providers, then passes both to the
 * module's provideViewModelProviderFactory method. Because both dependencies are fetched on every
 * call, each factory it returns is built from the values those providers give at that moment.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;

public final class ViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
    public final DeliveryHomeViewModelProvider module;

    public final Provider<StateBundler> intentExtractor;

    public final Provider<ContextSupplier> contextSupplier;

    /**
     * The constructor only stores the module and the two providers. Nothing is resolved until
     * get().
     */
    public ViewModelProviderFactoryProvider(DeliveryHomeViewModelProvider module,
        Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
        this.module = module;
        this.intentExtractor = intentExtractor;
        this.contextSupplier = contextSupplier;
    }

    public static ViewModelProviderFactoryProvider create(DeliveryHomeViewModelProvider module,
        Provider<StateBundler> intentExtractor, Provider<ContextSupplier> contextSupplier) {
        return new ViewModelProviderFactoryProvider(module, intentExtractor, contextSupplier);
    }

    /**
     * Static form used when the StateBundler and ContextSupplier are already at hand. A null
     * factory from the module makes checkNotNullFromProvides throw.
     */
    public static ViewModelProvider.Factory provideViewModelProviderFactory(
        DeliveryHomeViewModelProvider instance, StateBundler intentExtractor,
        ContextSupplier contextSupplier) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // The arguments are evaluated left to right, so intentExtractor.get() runs before
        // contextSupplier.get(). An exception from either provider stops the module method from
        // being called.
        return provideViewModelProviderFactory(module, intentExtractor.get(), contextSupplier.get());
    }
}
