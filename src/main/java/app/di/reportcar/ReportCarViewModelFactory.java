/*
 * Produces the ReportCarViewModel by calling ReportCarViewModelModule.provideCarReportViewModel
 * with no inputs. Each get() asks the module again, so any reuse of one view model depends on the
 * module or its caller.
 */
package app.di.reportcar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kr.mellevo.socarapp4.feature.report.ReportCarViewModel;

public final class ReportCarViewModelFactory implements Factory<ReportCarViewModel> {
    public final ReportCarViewModelModule module;

    public ReportCarViewModelFactory(final ReportCarViewModelModule module) {
        this.module = module;
    }

    public static ReportCarViewModelFactory create(final ReportCarViewModelModule module) {
        return new ReportCarViewModelFactory(module);
    }

    public static ReportCarViewModel provideCarReportViewModel(final ReportCarViewModelModule module) {
        // A null return from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideCarReportViewModel());
    }

    @Override
    public ReportCarViewModel get() {
        return provideCarReportViewModel(this.module);
    }
}
