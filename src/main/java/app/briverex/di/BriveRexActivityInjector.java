/*
 * Fills a BriveRexActivity's dependency fields from seven providers. injectMembers first sets the
 * four fields handled by ViewModelExtractorMembersInjector: the view-model factory, two
 * StateBundler extractors and the app context. It then sets the activity's own two error handlers
 * and its view model through the static setters below. Every injectMembers call asks each provider
 * for a value again, so whether instances are shared between activities depends only on how each
 * provider is scoped.
 */
package app.briverex.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.bike.returnshot.BriveRexActivity;

public final class BriveRexActivityInjector implements MembersInjector<BriveRexActivity> {

    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;
    public final Provider<StateBundler> intentExtractorProvider;
    /**
     * Has the same type as intentExtractorProvider, so the two extractor fields are filled
     * independently and may receive the same or different StateBundler instances, depending on
     * what the caller passes.
     */
    public final Provider<StateBundler> compressIntentExtractorProvider;
    public final Provider<Context> appContextProvider;
    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;
    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;
    public final Provider<BriveRexViewModel> viewModelProvider;

    public BriveRexActivityInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, Provider<StateBundler> intentExtractorProvider, Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<BriveRexViewModel> viewModelProvider) {
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Equivalent to the constructor. Argument order matters: swapping the two StateBundler
     * providers would still compile and would silently exchange the plain and compress extractors.
     */
    public static MembersInjector<BriveRexActivity> create(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, Provider<StateBundler> intentExtractorProvider, Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<BriveRexViewModel> viewModelProvider) {
        return new BriveRexActivityInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
    }

    /**
     * The static setters let a caller set one field without building an injector. Each assigns
     * directly, with no null check.
     */
    public static void injectDialogErrorFunctions(BriveRexActivity instance, ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(BriveRexActivity instance, DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectViewModel(BriveRexActivity instance, BriveRexViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(BriveRexActivity instance) {
        // The inherited fields are set before the activity's own fields. Every get() runs here, so
        // a failure while building any dependency surfaces during injection rather than at first
        // use.
        ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
        ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        // The view model is resolved last and comes straight from viewModelProvider. It is not
        // obtained through the ViewModelProvider.Factory injected on the first line.
        injectViewModel(instance, viewModelProvider.get());
    }
}
