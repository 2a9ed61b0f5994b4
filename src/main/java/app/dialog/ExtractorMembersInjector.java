/*
 * Sets the view-model factory, the two StateBundler fields and the app Context on a
 * BaseDialogFragment2. Each field has its own Provider, held by the instance that create builds.
 * injectMembers reads every provider once per call and hands each value to a static inject method
 * that assigns the field. Those static methods can be reused by code that builds a
 * BaseDialogFragment2 subtype and must set the same fields.
 */
package app.dialog;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class ExtractorMembersInjector implements MembersInjector<BaseDialogFragment2> {
    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

    public final Provider<StateBundler> intentExtractorProvider;

    /**
     * Has the same type as intentExtractorProvider, so only the argument position tells the two
     * apart. Swapping them would compile without error.
     */
    public final Provider<StateBundler> compressIntentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public ExtractorMembersInjector(
            Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
            Provider<StateBundler> intentExtractorProvider,
            Provider<StateBundler> compressIntentExtractorProvider,
            Provider<Context> appContextProvider) {
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.appContextProvider = appContextProvider;
    }

    public static MembersInjector<BaseDialogFragment2> create(
            Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
            Provider<StateBundler> intentExtractorProvider,
            Provider<StateBundler> compressIntentExtractorProvider,
            Provider<Context> appContextProvider) {
        return new ExtractorMembersInjector(
                viewModelProviderFactoryProvider,
                intentExtractorProvider,
                compressIntentExtractorProvider,
                appContextProvider);
    }

    public static void injectViewModelProviderFactory(BaseDialogFragment2 instance,
                                                      ViewModelProvider.Factory viewModelProviderFactory) {
        instance.viewModelProviderFactory = viewModelProviderFactory;
    }

    /**
     * Plain assignment with no null check. A provider that returns null leaves this field null.
     */
    public static void injectIntentExtractor(BaseDialogFragment2 instance, StateBundler intentExtractor) {
        instance.intentExtractor = intentExtractor;
    }

    public static void injectCompressIntentExtractor(BaseDialogFragment2 instance,
                                                     StateBundler compressIntentExtractor) {
        instance.compressIntentExtractor = compressIntentExtractor;
    }

    public static void injectAppContext(BaseDialogFragment2 instance, Context appContext) {
        instance.appContext = appContext;
    }

    /**
     * The four writes happen in this order. An exception from any get() stops the remaining
     * writes.
     */
    @Override
    public void injectMembers(BaseDialogFragment2 instance) {
        // get() runs again on every injection. Whether a second call gives the same object depends
        // on how each binding is scoped, which this class does not control.
        injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
        injectIntentExtractor(instance, intentExtractorProvider.get());
        injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
        injectAppContext(instance, appContextProvider.get());
    }
}
