/*
 * Produces ReportCarPhotoViewModel instances from ReportCarPhotoModule, which is a different
 * module from ReportCarPhotoServiceModule.
 */
package kr.mellevo.socarapp4.feature.report.photo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportCarPhotoViewModelFactory implements Factory<ReportCarPhotoViewModel> {
  public final ReportCarPhotoModule module;

  public ReportCarPhotoViewModelFactory(ReportCarPhotoModule module) {
    this.module = module;
  }

  // Each get is a fresh module call; this class keeps no instance.
  @Override
  public ReportCarPhotoViewModel get() {
    return provideReportCarPhotoViewModel(module);
  }

  public static ReportCarPhotoViewModelFactory create(ReportCarPhotoModule module) {
    return new ReportCarPhotoViewModelFactory(module);
  }

  // A null return from the module is rejected with a NullPointerException.
  public static ReportCarPhotoViewModel provideReportCarPhotoViewModel(ReportCarPhotoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportCarPhotoViewModel());
  }
}
