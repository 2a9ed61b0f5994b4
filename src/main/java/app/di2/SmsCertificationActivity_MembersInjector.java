/*
 * Fills the injectable fields of SmsCertificationActivity from seven providers. injectMembers
 * calls each provider's get once per call. It first assigns the four fields set through
 * ViewModelExtractorMembersInjector, then the activity's own two error handlers and its view
 * model. The static inject methods each set one field and can be called without an injector
 * instance. Every value is resolved eagerly; no field receives a Lazy.
 */
package app.di2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationActivity;
import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationViewModel;

public final class SmsCertificationActivity_MembersInjector implements MembersInjector<SmsCertificationActivity> {
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Two providers share the StateBundler type and feed two different fields. Their order in the
     * constructor and in create must match, because swapping them would still compile.
     */
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<StateBundler> compressIntentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<SmsCertificationViewModel> viewModelProvider;

    public SmsCertificationActivity_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<StateBundler> intentExtractorProvider,
            Provider<StateBundler> compressIntentExtractorProvider,
            Provider<Context> appContextProvider,
            Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
            Provider<SmsCertificationViewModel> viewModelProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Returns the injector typed only as MembersInjector, so callers depend on injectMembers
     * alone.
     */
    public static MembersInjector<SmsCertificationActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<StateBundler> intentExtractorProvider,
            Provider<StateBundler> compressIntentExtractorProvider,
            Provider<Context> appContextProvider,
            Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
            Provider<SmsCertificationViewModel> viewModelProvider) {
        return new SmsCertificationActivity_MembersInjector(viewModelFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(SmsCertificationActivity instance) {
        // Base fields are assigned before the activity's own fields. Each provider's get runs
        // here, so a provider that builds new objects yields fresh ones for every activity
        // injected.
        ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelFactoryProvider.get());
        ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        // The view model comes from its own provider, not from the ViewModelProvider.Factory
        // injected above, so these are two independent sources.
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectLogErrorFunctions(SmsCertificationActivity instance,
            DebugErrorHandler logErrorFunctions) {
        // Writes the field directly with no null check, so a provider that returns null leaves the
        // field null.
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectDialogErrorFunctions(SmsCertificationActivity instance,
            ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectViewModel(SmsCertificationActivity instance,
            SmsCertificationViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
