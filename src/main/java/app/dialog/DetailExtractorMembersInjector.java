/*
 * Fills the four dependency fields of a BaseFragment from Dagger providers. The constructor or
 * create keeps one Provider per field. injectMembers takes a value from each provider and passes
 * it to the matching static inject method, which writes the value straight into the fragment.
 * Because the static methods need no injector object, an injector for a subclass can call them to
 * set these same fields.
 */
package app.dialog;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class DetailExtractorMembersInjector implements MembersInjector<BaseFragment> {
    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

    /**
     * This provider has the same StateBundler type as compressIntentExtractorProvider. If the two
     * are swapped when passed to the constructor or create, the code still compiles but puts each
     * object in the other field.
     */
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<StateBundler> compressIntentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public DetailExtractorMembersInjector(
            Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
            Provider<StateBundler> intentExtractorProvider,
            Provider<StateBundler> compressIntentExtractorProvider,
            Provider<Context> appContextProvider) {
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Takes its arguments in the same order as the constructor and does no checks. A null provider
     * fails only later, when injectMembers calls get() on it.
     */
    public static MembersInjector<BaseFragment> create(
            Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
            Provider<StateBundler> intentExtractorProvider,
            Provider<StateBundler> compressIntentExtractorProvider,
            Provider<Context> appContextProvider) {
        return new DetailExtractorMembersInjector(
                viewModelProviderFactoryProvider,
                intentExtractorProvider,
                compressIntentExtractorProvider,
                appContextProvider);
    }

    public static void injectViewModelProviderFactory(BaseFragment instance,
                                                      ViewModelProvider.Factory viewModelProviderFactory) {
        // Assigns the field directly, so the fragment's field must stay visible to this package.
        instance.viewModelProviderFactory = viewModelProviderFactory;
    }

    public static void injectIntentExtractor(BaseFragment instance, StateBundler intentExtractor) {
        instance.intentExtractor = intentExtractor;
    }

    public static void injectCompressIntentExtractor(BaseFragment instance,
                                                     StateBundler compressIntentExtractor) {
        instance.compressIntentExtractor = compressIntentExtractor;
    }

    public static void injectAppContext(BaseFragment instance, Context appContext) {
        instance.appContext = appContext;
    }

    /**
     * Fields are set in a fixed order. If one get() throws, the fields before it are already set
     * and the rest are left as they were.
     */
    @Override
    public void injectMembers(BaseFragment instance) {
        injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
        injectIntentExtractor(instance, intentExtractorProvider.get());
        injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
        injectAppContext(instance, appContextProvider.get());
    }
}
