/*
 * Fills an activity's injected fields from seven providers in one pass: four fields declared on
 * the shared base class go through that base's injector, then the two error handlers and the view
 * model are set by this class's own static setters. create() and the constructor only store the
 * providers; nothing is resolved until injectMembers runs, and each run calls get() once on every
 * provider. The static setters can also be called on their own to set a single field.
 */
package app.velnetia;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.report.check.VelneTiaActivity;

/**
 * Fills the injectable fields of VelneTiaActivity; the two StateBundler providers are kept
 * apart because the same type is bound twice and they can yield different objects.
 */
public final class VelneTiaActivityMembersInjector implements MembersInjector<VelneTiaActivity> {
    /**
     * Resolved on every injection; the factory it yields is stored on the activity, while the view
     * model field further down is filled straight from its own provider.
     */
    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

    /**
     * Holds the first StateBundler binding; because both bundler providers share one type,
     * swapping them here or in create() would put each bundler into the other's slot with no
     * compile error.
     */
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<StateBundler> compressIntentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<VelneTiaViewModel> viewModelProvider;

    public VelneTiaActivityMembersInjector(
            Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
            Provider<StateBundler> intentExtractorProvider,
            Provider<StateBundler> compressIntentExtractorProvider,
            Provider<Context> appContextProvider,
            Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
            Provider<VelneTiaViewModel> viewModelProvider) {
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<VelneTiaActivity> create(
            Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
            Provider<StateBundler> intentExtractorProvider,
            Provider<StateBundler> compressIntentExtractorProvider,
            Provider<Context> appContextProvider,
            Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
            Provider<VelneTiaViewModel> viewModelProvider) {
        return new VelneTiaActivityMembersInjector(
                viewModelProviderFactoryProvider,
                intentExtractorProvider,
                compressIntentExtractorProvider,
                appContextProvider,
                logErrorFunctionsProvider,
                dialogErrorFunctionsProvider,
                viewModelProvider);
    }

    /**
     * Plain field assignment with no null check, so whatever handler is passed lands on the
     * activity unchanged.
     */
    public static void injectDialogErrorFunctions(
            VelneTiaActivity instance, ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(
            VelneTiaActivity instance, DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    /**
     * Takes the view model exactly as given; it does not go through the ViewModelProvider.Factory
     * injected above.
     */
    public static void injectViewModel(VelneTiaActivity instance, VelneTiaViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(VelneTiaActivity instance) {
        // Fields declared on the shared base are set through that base's injector first, then the
        // fields that belong to VelneTiaActivity itself.
        ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
        ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectCompressIntentExtractor(
                instance, compressIntentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }
}
