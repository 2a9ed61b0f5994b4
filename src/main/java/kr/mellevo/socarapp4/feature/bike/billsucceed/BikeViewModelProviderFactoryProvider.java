/*
 * Builds a ViewModelProvider.Factory by passing a StateBundler and a ContextSupplier to
 * BraraNixSucceedViewModelModule. get() first pulls both values from their providers, then calls
 * the static provide method, which rejects a null result. No factory is stored between calls, so
 * each get() returns whatever the module builds at that moment.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed;

import androidx.lifecycle.ViewModelProvider;

import app.device2.ContextSupplier;
import app.device2.StateBundler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BikeViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {
    public final BraraNixSucceedViewModelModule module;
    public final Provider<StateBundler> intentExtractor;
    public final Provider<ContextSupplier> contextSupplier;

    public BikeViewModelProviderFactoryProvider(
            BraraNixSucceedViewModelModule module,
            Provider<StateBundler> intentExtractor,
            Provider<ContextSupplier> contextSupplier
    ) {

        this.module = module;
        this.intentExtractor = intentExtractor;
        this.contextSupplier = contextSupplier;
    }

    public static BikeViewModelProviderFactoryProvider create(
            BraraNixSucceedViewModelModule module,
            Provider<StateBundler> intentExtractor,
            Provider<ContextSupplier> contextSupplier
    ) {

        return new BikeViewModelProviderFactoryProvider(module, intentExtractor, contextSupplier);
    }

    public static ViewModelProvider.Factory provideViewModelProviderFactory(
            BraraNixSucceedViewModelModule module,
            StateBundler intentExtractor,
            ContextSupplier contextSupplier
    ) {

        // The static form takes already-resolved arguments, so wiring code that holds the values
        // can call the module directly; a null return throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideViewModelProviderFactory(intentExtractor, contextSupplier));
    }

    @Override
    public ViewModelProvider.Factory get() {

        // Both providers are queried on every get(), intentExtractor first and then
        // contextSupplier. Whether they return shared or new instances depends on their own
        // bindings.
        return provideViewModelProviderFactory(module, intentExtractor.get(), contextSupplier.get());
    }
}
