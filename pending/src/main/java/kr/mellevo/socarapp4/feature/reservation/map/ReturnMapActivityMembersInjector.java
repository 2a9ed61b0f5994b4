/*
 * Fills the dependency fields of an already constructed ReturnMapActivity from seven providers
 * that are held until injection. injectMembers first passes four values to the shared
 * ViewModelExtractorMembersInjector setters and then assigns the activity's own error handlers and
 * map view model through the static setters below. Each provider is asked for a value on every
 * injectMembers call, so whether the activity receives a shared or a fresh object depends on how
 * that provider is bound.
 */
package kr.mellevo.socarapp4.feature.reservation.map;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.ViewModelExtractorMembersInjector;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import javax.inject.Provider;

public final class ReturnMapActivityMembersInjector implements MembersInjector<ReturnMapActivity> {
    /**
     * Supplies the ViewModelProvider.Factory that the shared ViewModelExtractorMembersInjector
     * setter stores on the activity.
     */
    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

    /**
     * Both this provider and the next yield a StateBundler, so swapping them in the constructor
     * still compiles and silently exchanges the objects that end up in the two fields.
     */
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<StateBundler> compressIntentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<ReturnMapViewModel> mapViewModelProvider;

    /**
     * Only stores the providers and resolves nothing, so a broken binding surfaces when
     * injectMembers runs, not when the injector is built.
     */
    public ReturnMapActivityMembersInjector(
            Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
            Provider<StateBundler> intentExtractorProvider,
            Provider<StateBundler> compressIntentExtractorProvider,
            Provider<Context> appContextProvider,
            Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
            Provider<ReturnMapViewModel> mapViewModelProvider) {
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.mapViewModelProvider = mapViewModelProvider;
    }

    /**
     * Forwards its arguments unchanged and in the same order to the constructor, returning the
     * result typed as the MembersInjector interface.
     */
    public static MembersInjector<ReturnMapActivity> create(
            Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
            Provider<StateBundler> intentExtractorProvider,
            Provider<StateBundler> compressIntentExtractorProvider,
            Provider<Context> appContextProvider,
            Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
            Provider<ReturnMapViewModel> mapViewModelProvider) {
        return new ReturnMapActivityMembersInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, mapViewModelProvider);
    }

    /**
     * Values are fetched and assigned strictly in this order, shared-setter fields first. If any
     * get() throws, none of the fields after it are assigned.
     */
    @Override
    public void injectMembers(ReturnMapActivity instance) {
        ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
        ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        injectMapViewModel(instance, mapViewModelProvider.get());
    }

    /**
     * Each static setter is a plain field write with no null check, usable on its own to set one
     * field; the target fields must be visible from this package.
     */
    public static void injectLogErrorFunctions(ReturnMapActivity instance,
            DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectDialogErrorFunctions(ReturnMapActivity instance,
            ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    /**
     * The view model comes straight from its own provider, not through the
     * ViewModelProvider.Factory assigned earlier in injectMembers.
     */
    public static void injectMapViewModel(ReturnMapActivity instance,
            ReturnMapViewModel mapViewModel) {
        instance.mapViewModel = mapViewModel;
    }
}
