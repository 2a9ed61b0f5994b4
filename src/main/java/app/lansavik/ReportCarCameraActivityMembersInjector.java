/*
 * Fills the injected fields of ReportCarCameraActivity from seven providers, one per field.
 * injectMembers reads each provider once per call. It sets the first four values through
 * ViewModelExtractorMembersInjector's static setters and the last three through the static setters
 * in this class. The create method and the constructor take the providers in the same order.
 */
package app.lansavik;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

public final class ReportCarCameraActivityMembersInjector implements MembersInjector<ReportCarCameraActivity> {
    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;
    /**
     * This and the next provider share the StateBundler type and are told apart only by position,
     * so swapping them in create or the constructor still compiles but injects the wrong extractor
     * into each field.
     */
    public final Provider<StateBundler> intentExtractorProvider;
    public final Provider<StateBundler> compressIntentExtractorProvider;
    public final Provider<Context> appContextProvider;
    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;
    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;
    /**
     * Separate from the ViewModelProvider.Factory provider: the activity gets both the factory and
     * a LansaVikViewModel instance straight from its own provider.
     */
    public final Provider<LansaVikViewModel> viewModelProvider;

    public ReportCarCameraActivityMembersInjector(
            Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
            Provider<StateBundler> intentExtractorProvider,
            Provider<StateBundler> compressIntentExtractorProvider,
            Provider<Context> appContextProvider,
            Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
            Provider<LansaVikViewModel> viewModelProvider
    ) {
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Argument order must match the constructor exactly, for the same reason as the two
     * StateBundler providers above.
     */
    public static MembersInjector<ReportCarCameraActivity> create(
            Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
            Provider<StateBundler> intentExtractorProvider,
            Provider<StateBundler> compressIntentExtractorProvider,
            Provider<Context> appContextProvider,
            Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
            Provider<LansaVikViewModel> viewModelProvider
    ) {
        return new ReportCarCameraActivityMembersInjector(
                viewModelProviderFactoryProvider,
                intentExtractorProvider,
                compressIntentExtractorProvider,
                appContextProvider,
                logErrorFunctionsProvider,
                dialogErrorFunctionsProvider,
                viewModelProvider
        );
    }

    /**
     * These setters assign the activity's fields directly from another package, so those fields
     * must stay public for this class to compile.
     */
    public static void injectDialogErrorFunctions(ReportCarCameraActivity instance, ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(ReportCarCameraActivity instance, DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectViewModel(ReportCarCameraActivity instance, LansaVikViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(ReportCarCameraActivity instance) {
        // get() is called at injection time, so each field holds whatever its provider returns for
        // this call; this class keeps no instance of its own.
        ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
        ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        // The view model is set last and, like the others, comes from a fresh provider call for
        // each activity injected.
        injectViewModel(instance, viewModelProvider.get());
    }
}
