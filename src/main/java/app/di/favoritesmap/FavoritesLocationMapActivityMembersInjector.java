/*
 * Fills the injectable fields of a FavoritesLocationMapActivity from seven providers.
 * injectMembers first sets, through ViewModelExtractorMembersInjector, the view-model factory, the
 * two StateBundler extractors and the app context. It then sets the activity's own log handler,
 * dialog handler and view model. Each provider is read once per injectMembers call, so whether
 * instances are shared between activities depends on the binding behind each provider. The static
 * inject methods let other code assign a single field without building this class.
 */
package app.di.favoritesmap;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;

import app.device2.StateBundler;

import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import javax.inject.Provider;

import dagger.MembersInjector;

import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapActivity;
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel;

public final class FavoritesLocationMapActivityMembersInjector implements MembersInjector<FavoritesLocationMapActivity> {
    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

    /**
     * This provider and the next both have type StateBundler and are told apart only by argument
     * position. Swapping the second and third constructor arguments still compiles but silently
     * swaps the two extractor fields.
     */
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<StateBundler> compressIntentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<FavoritesLocationMapViewModel> viewModelProvider;

    public FavoritesLocationMapActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
            Provider<StateBundler> intentExtractorProvider,
            Provider<StateBundler> compressIntentExtractorProvider,
            Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
            Provider<FavoritesLocationMapViewModel> viewModelProvider) {
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Returns the same object the constructor builds, typed as the MembersInjector interface. Its
     * arguments must follow the constructor's order.
     */
    public static MembersInjector<FavoritesLocationMapActivity> create(
            Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
            Provider<StateBundler> intentExtractorProvider,
            Provider<StateBundler> compressIntentExtractorProvider,
            Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
            Provider<FavoritesLocationMapViewModel> viewModelProvider) {
        return new FavoritesLocationMapActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
    }

    public static void injectDialogErrorFunctions(FavoritesLocationMapActivity instance,
            ReleaseErrorHandler dialogErrorFunctions) {
        // The field is assigned directly from another package, so it has to be public on the
        // activity; no null check is made.
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(FavoritesLocationMapActivity instance,
            DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectViewModel(FavoritesLocationMapActivity instance,
            FavoritesLocationMapViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(FavoritesLocationMapActivity instance) {
        // Fields are set in the order written here. If any provider's get throws, the fields above
        // it stay set and the ones below keep their previous values.
        ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
        ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        // The view model is resolved last, after both error handlers have been assigned.
        injectViewModel(instance, viewModelProvider.get());
    }
}
