/*
 * Makes the ViewModelProvider.Factory by passing a StateBundler and a ContextSupplier, fetched
 * from their providers, to provideViewModelProviderFactory on FullScreenImageViewModelModule. Both
 * are resolved inside get() in that order, so if either provider throws, no factory is made.
 */
package di.image.fullscreen;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class ViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {

    public final FullScreenImageViewModelModule component;

    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<ContextSupplier> contextSupplierProvider;


    public ViewModelProviderFactoryProvider(FullScreenImageViewModelModule component, Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> contextSupplierProvider){
        this.component = component;
        this.intentExtractorProvider = intentExtractorProvider;
        this.contextSupplierProvider = contextSupplierProvider;
    }


    @Override() public ViewModelProvider.Factory get() {
        // Nothing is cached: every call takes new values from both providers and asks the module
        // again.
        return provideViewModelProviderFactory(component, intentExtractorProvider.get(), contextSupplierProvider.get());
    }


    public static ViewModelProviderFactoryProvider create(FullScreenImageViewModelModule component, Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> contextSupplierProvider){
        return new ViewModelProviderFactoryProvider(component, intentExtractorProvider, contextSupplierProvider);
    }


    /**
     * Usable without an instance of this class. checkNotNullFromProvides turns a null from the
     * module into NullPointerException instead of handing it to the injected field.
     */
    public static ViewModelProvider.Factory provideViewModelProviderFactory(FullScreenImageViewModelModule instance, StateBundler intentExtractor, ContextSupplier contextSupplier){
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
    }
}
