/*
 * Builds the ViewModelProvider.Factory by fetching a StateBundler and then a ContextSupplier from
 * their providers. It passes both to provideViewModelProviderFactory on
 * BikeTakeReturnPhotoViewModelModule. Both are resolved inside get(), so if either provider
 * throws, no factory is made.
 */
package bike.returnphoto;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class ViewModelProviderFactoryProvider implements Factory<ViewModelProvider.Factory> {

    public final BikeTakeReturnPhotoViewModelModule component;

    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<ContextSupplier> contextSupplierProvider;


    public ViewModelProviderFactoryProvider(BikeTakeReturnPhotoViewModelModule component, Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> contextSupplierProvider){
        this.component = component;
        this.intentExtractorProvider = intentExtractorProvider;
        this.contextSupplierProvider = contextSupplierProvider;
    }


    @Override() public ViewModelProvider.Factory get() {
        // Each call pulls new values from both providers and asks the module again. Any caching
        // lives in the providers or the module, not in this class.
        return provideViewModelProviderFactory(component, intentExtractorProvider.get(), contextSupplierProvider.get());
    }


    public static ViewModelProviderFactoryProvider create(BikeTakeReturnPhotoViewModelModule component, Provider<StateBundler> intentExtractorProvider, Provider<ContextSupplier> contextSupplierProvider){
        return new ViewModelProviderFactoryProvider(component, intentExtractorProvider, contextSupplierProvider);
    }


    /**
     * Static, so the same module call can be made without an instance of this class.
     * checkNotNullFromProvides turns a null from the module into NullPointerException rather than
     * returning it.
     */
    public static ViewModelProvider.Factory provideViewModelProviderFactory(BikeTakeReturnPhotoViewModelModule instance, StateBundler intentExtractor, ContextSupplier contextSupplier){
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelProviderFactory(intentExtractor, contextSupplier));
    }
}
