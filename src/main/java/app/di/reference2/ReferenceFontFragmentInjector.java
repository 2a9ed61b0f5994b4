/*
 * Fills a ReferenceFontActivity's injectable fields from seven providers. injectMembers first sets
 * four fields through ViewModelExtractorMembersInjector's static methods, then sets the log
 * handler, dialog handler and SettingsViewModel through this class's static inject methods. Each
 * call draws one value from every provider, so any sharing of instances depends on the providers
 * passed in. ReferenceFontActivity is used without an import, so it is in this package, and its
 * fields need at least package access for the direct writes below.
 */
package app.di.reference2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReferenceFontFragmentInjector implements MembersInjector<ReferenceFontActivity> {
    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

    /**
     * This field and the next have the same type, and only constructor position separates them.
     * Swapping those two arguments compiles but crosses the values.
     */
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<StateBundler> compressIntentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    /**
     * Source of the SettingsViewModel that is written straight onto the activity, not built
     * through the ViewModelProvider.Factory held above.
     */
    public final Provider<SettingsViewModel> viewModelProvider;

    public ReferenceFontFragmentInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, Provider<StateBundler> intentExtractorProvider, Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<SettingsViewModel> viewModelProvider) {
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Argument order matches the constructor, and the returned injector keeps these providers for
     * every later injectMembers call.
     */
    public static MembersInjector<ReferenceFontActivity> create(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, Provider<StateBundler> intentExtractorProvider, Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<SettingsViewModel> viewModelProvider) {
        return new ReferenceFontFragmentInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
    }

    public static void injectDialogErrorFunctions(ReferenceFontActivity instance, ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(ReferenceFontActivity instance, DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    /**
     * A plain field write with no check, so a null argument is stored as is.
     */
    public static void injectViewModel(ReferenceFontActivity instance, SettingsViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * The ViewModelExtractorMembersInjector writes happen before this class's own three fields, in
     * the order shown, and each provider is called once.
     */
    @Override
    public void injectMembers(ReferenceFontActivity instance) {
        ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
        ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }
}
