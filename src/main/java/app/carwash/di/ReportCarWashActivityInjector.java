/*
 * Fills a ReportCarWashActivity's dependency fields from seven providers, in the same shape as the
 * BriveRex activity injector. injectMembers first sets the four fields handled by
 * ViewModelExtractorMembersInjector: the view-model factory, two StateBundler extractors and the
 * app context. It then sets the activity's log and dialog error handlers and its
 * ReportCarWashViewModel. Every call resolves each provider again, so per-activity sharing depends
 * only on how the providers are scoped.
 */
package app.carwash.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.device2.StateBundler;
import app.dialog.ViewModelExtractorMembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity;
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashViewModel;

public final class ReportCarWashActivityInjector implements MembersInjector<ReportCarWashActivity> {

    public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;
    public final Provider<StateBundler> intentExtractorProvider;
    /**
     * Shares its type with intentExtractorProvider. The two are kept apart so the plain and
     * compress extractor fields can be bound independently.
     */
    public final Provider<StateBundler> compressIntentExtractorProvider;
    public final Provider<Context> appContextProvider;
    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;
    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;
    /**
     * Its type matches what ReportCarWashViewModelProvider supplies.
     */
    public final Provider<ReportCarWashViewModel> viewModelProvider;

    public ReportCarWashActivityInjector(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, Provider<StateBundler> intentExtractorProvider, Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ReportCarWashViewModel> viewModelProvider) {
        this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
        this.intentExtractorProvider = intentExtractorProvider;
        this.compressIntentExtractorProvider = compressIntentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Equivalent to the constructor. Swapping the two StateBundler arguments would still compile
     * and would silently exchange the extractors, so argument order must match the constructor.
     */
    public static MembersInjector<ReportCarWashActivity> create(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, Provider<StateBundler> intentExtractorProvider, Provider<StateBundler> compressIntentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ReportCarWashViewModel> viewModelProvider) {
        return new ReportCarWashActivityInjector(viewModelProviderFactoryProvider, intentExtractorProvider, compressIntentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, viewModelProvider);
    }

    /**
     * The static setters assign a single field directly, with no null check. This lets a caller
     * inject one dependency without building the whole injector.
     */
    public static void injectDialogErrorFunctions(ReportCarWashActivity instance, ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(ReportCarWashActivity instance, DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectViewModel(ReportCarWashActivity instance, ReportCarWashViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(ReportCarWashActivity instance) {
        // The inherited fields are set first, then the activity's own. Each get() runs here, so a
        // failure building any dependency aborts injection partway, leaving the later fields
        // unset.
        ViewModelExtractorMembersInjector.injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
        ViewModelExtractorMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectCompressIntentExtractor(instance, compressIntentExtractorProvider.get());
        ViewModelExtractorMembersInjector.injectAppContext(instance, appContextProvider.get());
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        // The view model is taken straight from its provider, not created through the
        // ViewModelProvider.Factory set on the first line of this method.
        injectViewModel(instance, viewModelProvider.get());
    }
}
