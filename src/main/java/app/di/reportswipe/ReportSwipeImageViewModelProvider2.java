/*
 * Supplies a ReportSwipeImageViewModel by calling provideReportSwipeImageViewModel on the held
 * ReportSwipeImageViewModelProvider module each time get() runs. No instance is cached here, so
 * each call yields whatever the module returns.
 */
package app.di.reportswipe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportSwipeImageViewModelProvider2 implements Factory<ReportSwipeImageViewModel> {
  public final ReportSwipeImageViewModelProvider module;

  public ReportSwipeImageViewModelProvider2(ReportSwipeImageViewModelProvider module) {
    this.module = module;
  }

  public static ReportSwipeImageViewModelProvider2 create(ReportSwipeImageViewModelProvider module) {
    return new ReportSwipeImageViewModelProvider2(module);
  }

  public static ReportSwipeImageViewModel provideReportSwipeImageViewModel(
      ReportSwipeImageViewModelProvider instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // view model never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideReportSwipeImageViewModel());
  }

  @Override
  public ReportSwipeImageViewModel get() {
    return provideReportSwipeImageViewModel(module);
  }
}
