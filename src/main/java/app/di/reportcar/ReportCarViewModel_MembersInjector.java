/*
 * Fills the fields of a ReportCarViewModel after it has been constructed. The StateBundler and the
 * application Context go through BaseViewModelInjector for the base view-model type. Then the log,
 * dialog and API error handlers and the CarReportRepository are written to the view model's own
 * fields. Every dependency is resolved eagerly with get() on each injectMembers call, and none is
 * wrapped in a Lazy.
 */
package app.di.reportcar;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.CarReportRepository;
import kr.mellevo.socarapp4.feature.report.ReportCarViewModel;

public final class ReportCarViewModel_MembersInjector implements MembersInjector<ReportCarViewModel> {
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

    /**
     * Provides the CarReportRepository that injectReportCarController stores in the view model's
     * reportCarController field.
     */
    public final Provider<CarReportRepository> reportCarControllerProvider;

    /**
     * Providers are only stored here, not called; nothing is resolved until injectMembers runs, so
     * the injector can be built before its dependencies are ready.
     */
    public ReportCarViewModel_MembersInjector(final Provider<StateBundler> intentExtractorProvider,
        final Provider<Context> appContextProvider, final Provider<DebugErrorHandler> logErrorFunctionsProvider,
        final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
        final Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
        final Provider<CarReportRepository> reportCarControllerProvider) {
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
        this.reportCarControllerProvider = reportCarControllerProvider;
    }

    public static MembersInjector<ReportCarViewModel> create(final Provider<StateBundler> intentExtractorProvider,
        final Provider<Context> appContextProvider, final Provider<DebugErrorHandler> logErrorFunctionsProvider,
        final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
        final Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
        final Provider<CarReportRepository> reportCarControllerProvider) {
        return new ReportCarViewModel_MembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, reportCarControllerProvider);
    }

    public static void injectApi2ErrorFunctions(final ReportCarViewModel instance,
        final ApiErrorHandler api2ErrorFunctions) {
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }

    public static void injectDialogErrorFunctions(final ReportCarViewModel instance,
        final ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(final ReportCarViewModel instance,
        final DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    /**
     * A plain field write with no null check, so a null argument leaves reportCarController null.
     */
    public static void injectReportCarController(final ReportCarViewModel instance,
        final CarReportRepository reportCarController) {
        instance.reportCarController = reportCarController;
    }

    @Override
    public void injectMembers(final ReportCarViewModel instance) {
        // Base-type fields are set first, then the view model's own, and the repository is
        // assigned last, so it is the final field set when injectMembers returns.
        BaseViewModelInjector.injectIntentExtractor(instance, this.intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, this.appContextProvider.get());
        injectLogErrorFunctions(instance, this.logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, this.dialogErrorFunctionsProvider.get());
        injectApi2ErrorFunctions(instance, this.api2ErrorFunctionsProvider.get());
        injectReportCarController(instance, this.reportCarControllerProvider.get());
    }
}
