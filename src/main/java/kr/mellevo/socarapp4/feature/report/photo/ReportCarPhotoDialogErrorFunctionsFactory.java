/*
 * Supplies a ReleaseErrorHandler from ReportCarPhotoServiceModule, one module call per request.
 */
package kr.mellevo.socarapp4.feature.report.photo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportCarPhotoDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
  public final ReportCarPhotoServiceModule module;

  public ReportCarPhotoDialogErrorFunctionsFactory(ReportCarPhotoServiceModule module) {
    this.module = module;
  }

  // Nothing is cached here; reuse, if any, comes from the module or the binding scope.
  @Override
  public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
  }

  public static ReportCarPhotoDialogErrorFunctionsFactory create(
      ReportCarPhotoServiceModule module) {
    return new ReportCarPhotoDialogErrorFunctionsFactory(module);
  }

  // Static, so a module holder can call it without a factory. A null from the module raises
  // NullPointerException.
  public static ReleaseErrorHandler provideDialogErrorFunctions(
      ReportCarPhotoServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
  }
}
