/*
 * Fills a ReportCarWashViewModel's dependency fields from eight providers. injectMembers sets the
 * intent extractor and application context through BaseViewModelInjector. It then sets the log,
 * dialog and API error handlers, then three controllers: car-wash reporting, current rental and
 * photo upload. Unlike the BriveRex view-model injector, every dependency here is resolved eagerly
 * during injection, with no Lazy. If any provider throws, the fields after it stay unset.
 */
package app.carwash.di;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.CurrentRentalController;
import kr.mellevo.socarapp4.common.controller.PhotoUploader;
import kr.mellevo.socarapp4.common.controller.ReportCarWashController;
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashViewModel;

public final class ReportCarWashViewModelInjector implements MembersInjector<ReportCarWashViewModel> {

    public final Provider<StateBundler> intentExtractorProvider;
    public final Provider<Context> appContextProvider;
    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;
    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;
    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;
    public final Provider<ReportCarWashController> reportCarWashControllerProvider;
    /**
     * Its type is CurrentRentalController, while the field it fills on the view model is named
     * driveController.
     */
    public final Provider<CurrentRentalController> driveControllerProvider;
    /**
     * Its type is PhotoUploader, while the field it fills is named photoUploadController.
     */
    public final Provider<PhotoUploader> photoUploadControllerProvider;

    public ReportCarWashViewModelInjector(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider, Provider<ReportCarWashController> reportCarWashControllerProvider, Provider<CurrentRentalController> driveControllerProvider, Provider<PhotoUploader> photoUploadControllerProvider) {
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
        this.reportCarWashControllerProvider = reportCarWashControllerProvider;
        this.driveControllerProvider = driveControllerProvider;
        this.photoUploadControllerProvider = photoUploadControllerProvider;
    }

    /**
     * Equivalent to the constructor. The eight providers must be given in constructor order; the
     * types differ, so a mix-up is caught at compile time.
     */
    public static MembersInjector<ReportCarWashViewModel> create(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider, Provider<ReportCarWashController> reportCarWashControllerProvider, Provider<CurrentRentalController> driveControllerProvider, Provider<PhotoUploader> photoUploadControllerProvider) {
        return new ReportCarWashViewModelInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, reportCarWashControllerProvider, driveControllerProvider, photoUploadControllerProvider);
    }

    /**
     * The static setters each assign one view-model field directly, with no null check. They are
     * listed by name, which differs from the order injectMembers calls them in.
     */
    public static void injectApi2ErrorFunctions(ReportCarWashViewModel instance, ApiErrorHandler api2ErrorFunctions) {
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }

    public static void injectDialogErrorFunctions(ReportCarWashViewModel instance, ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectDriveController(ReportCarWashViewModel instance, CurrentRentalController driveController) {
        instance.driveController = driveController;
    }

    public static void injectLogErrorFunctions(ReportCarWashViewModel instance, DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectPhotoUploadController(ReportCarWashViewModel instance, PhotoUploader photoUploadController) {
        instance.photoUploadController = photoUploadController;
    }

    public static void injectReportCarWashController(ReportCarWashViewModel instance, ReportCarWashController reportCarWashController) {
        instance.reportCarWashController = reportCarWashController;
    }

    @Override
    public void injectMembers(ReportCarWashViewModel instance) {
        // The base fields are set before any of the view model's own fields.
        BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
        // The three error handlers are set before the controllers, so the handlers are already in
        // place if a later provider throws.
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        // This is the only shown car-wash injector that sets an ApiErrorHandler; the activity
        // injector sets only log and dialog handlers.
        injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
        // get() is called now, so each controller is built at injection time rather than on first
        // use, unlike the lazily injected Prefs in the BriveRex view model.
        injectReportCarWashController(instance, reportCarWashControllerProvider.get());
        injectDriveController(instance, driveControllerProvider.get());
        injectPhotoUploadController(instance, photoUploadControllerProvider.get());
    }
}
