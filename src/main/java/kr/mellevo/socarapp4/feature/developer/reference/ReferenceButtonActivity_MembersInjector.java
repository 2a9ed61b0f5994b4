/*
 * Fills the injectable fields of a ReferenceButtonActivity from seven Dagger providers. The
 * providers are passed in once, through the constructor or create, and kept in final fields. Each
 * injectMembers call pulls one value from every provider with get() and writes it into the
 * activity. The first four values go through ViewModelExtractorMembersInjector's static setters
 * and the other three through this class's own static setters. Whether a get() hands back a new or
 * a shared object depends on how each provider was built, not on this class.
 */
package kr.mellevo.socarapp4.feature.developer.reference;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import app.dialog.ViewModelExtractorMembersInjector;
import dagger.MembersInjector;
import app.device2.StateBundler;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import javax.inject.Provider;

public final class ReferenceButtonActivity_MembersInjector implements MembersInjector<ReferenceButtonActivity> {

    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;
    /**
     * Same StateBundler type as the next field, but the two are kept apart: this one feeds
     * injectIntentExtractor and the next feeds injectCompressIntentExtractor in injectMembers, so
     * swapping them would still compile.
     */
    public final Provider<StateBundler> intentExtractorProvider;
    public final Provider<StateBundler> compressIntentExtractorProvider;
    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;
    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    /**
     * Supplies the ready-made ReferenceButtonViewModel that injectViewModel assigns, separate from
     * the ViewModelProvider.Factory held above.
     */
    public final Provider<ReferenceButtonViewModel> viewModelProvider;

    public ReferenceButtonActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
                                                   Provider<StateBundler> intentExtractorProvider,
                                                   Provider<StateBundler> compressIntentExtractorProvider,
                                                   Provider<Context> appContextProvider,
                                                   Provider<DebugErrorHandler> logErrorFunctionsProvider,
                                                   Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
                                                   Provider<ReferenceButtonViewModel> viewModelProvider) {
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Static equivalent of the constructor; the arguments are passed on by position, so the two
     * StateBundler providers must stay in this order or they silently trade roles.
     */
    public static MembersInjector<ReferenceButtonActivity> create(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
                                                                  Provider<StateBundler> intentExtractorProvider,
                                                                  Provider<StateBundler> compressIntentExtractorProvider,
                                                                  Provider<Context> appContextProvider,
                                                                  Provider<DebugErrorHandler> logErrorFunctionsProvider,
                                                                  Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
                                                                  Provider<ReferenceButtonViewModel> viewModelProvider) {
        return new ReferenceButtonActivity_MembersInjector(viewModelProviderFactoryProvider,
                intentExtractorProvider,
                compressIntentExtractorProvider,
                appContextProvider,
                logErrorFunctionsProvider,
                dialogErrorFunctionsProvider,
                viewModelProvider);
    }

    /**
     * Static setters like this one can be called without an injector instance and assign the field
     * directly, so the activity's field must be reachable from this package for the assignment to
     * compile.
     */
    public static void injectDialogErrorFunctions(ReferenceButtonActivity instance,
                                                  ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(ReferenceButtonActivity instance,
                                               DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectViewModel(ReferenceButtonActivity instance, ReferenceButtonViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(ReferenceButtonActivity instance) {
        // Fields the activity's base type declares are set first, then its error handlers, and the
        // view model last; each provider's get() runs exactly once per call, and if one throws,
        // the fields after it are left unset.
        ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
        ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());

        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());

        // The view model comes from its own provider rather than from the factory injected above,
        // so the two paths do not depend on each other here.
        injectViewModel(instance, viewModelProvider.get());
    }
}
