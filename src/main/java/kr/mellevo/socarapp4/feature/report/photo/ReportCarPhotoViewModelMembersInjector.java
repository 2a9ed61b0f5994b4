/*
 * Fills the seven injectable fields of a ReportCarPhotoViewModel. Providers are stored at
 * construction and each is read once per injectMembers call. The shared BaseViewModelInjector sets
 * the StateBundler and the application context. The two app.resources error handlers are then set
 * by this class. Last come three fields the license-camera view model injector does not have: an
 * ApiErrorHandler, a CarReportRepository and a PhotoUploader.
 */
package kr.mellevo.socarapp4.feature.report.photo;

import android.content.Context;

import dagger.MembersInjector;
import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.CarReportRepository;
import kr.mellevo.socarapp4.common.controller.PhotoUploader;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportCarPhotoViewModelMembersInjector implements MembersInjector<ReportCarPhotoViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  // Its own provider, separate from the two app.resources handlers; the value lands in
  // instance.api2ErrorFunctions.
  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  // Of type CarReportRepository; the value is stored in instance.reportCarController.
  public final Provider<CarReportRepository> reportCarControllerProvider;

  // Of type PhotoUploader; the value is stored in instance.photoUploadController.
  public final Provider<PhotoUploader> photoUploadControllerProvider;

  // Only keeps the seven providers; none is called until injectMembers.
  public ReportCarPhotoViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarReportRepository> reportCarControllerProvider,
      Provider<PhotoUploader> photoUploadControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.reportCarControllerProvider = reportCarControllerProvider;
    this.photoUploadControllerProvider = photoUploadControllerProvider;
  }

  // Every parameter has a different Provider type, and Java generics do not convert between them,
  // so a call with the arguments out of order fails to compile.
  public static MembersInjector<ReportCarPhotoViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarReportRepository> reportCarControllerProvider,
      Provider<PhotoUploader> photoUploadControllerProvider) {
    return new ReportCarPhotoViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, reportCarControllerProvider, photoUploadControllerProvider);
  }

  // Each call reads every provider again, so injecting the same instance twice overwrites all
  // seven fields with the providers' current values.
  @Override
  public void injectMembers(ReportCarPhotoViewModel instance) {
    // Base fields are set first, through BaseViewModelInjector, then the fields this class owns.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // If this get throws, the two error handlers above stay set while the repository and the
    // uploader remain unset.
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectReportCarController(instance, reportCarControllerProvider.get());
    injectPhotoUploadController(instance, photoUploadControllerProvider.get());
  }

  public static void injectLogErrorFunctions(ReportCarPhotoViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReportCarPhotoViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  // Public and static for setting this one field alone; null is stored without a check.
  public static void injectApi2ErrorFunctions(ReportCarPhotoViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  // Plain assignment; the repository is not validated or wrapped.
  public static void injectReportCarController(ReportCarPhotoViewModel instance,
      CarReportRepository reportCarController) {
    instance.reportCarController = reportCarController;
  }

  // Plain assignment of the uploader, the last step of injectMembers.
  public static void injectPhotoUploadController(ReportCarPhotoViewModel instance,
      PhotoUploader photoUploadController) {
    instance.photoUploadController = photoUploadController;
  }
}
