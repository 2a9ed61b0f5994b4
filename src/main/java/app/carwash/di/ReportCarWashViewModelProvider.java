/*
 * Supplies a ReportCarWashViewModel by calling ReportCarWashModule.provideReportCarWashViewModel
 * on every get(). ReportCarWashActivityInjector expects a provider of this type. Nothing is cached
 * here, so whether activities share one view model depends on the module.
 */
package app.carwash.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashViewModel;

public final class ReportCarWashViewModelProvider implements Factory<ReportCarWashViewModel> {

    public final ReportCarWashModule component;

    public ReportCarWashViewModelProvider(ReportCarWashModule ReportCarWashModule) {
        this.component = ReportCarWashModule;
    }

    public static ReportCarWashViewModelProvider create(ReportCarWashModule ReportCarWashModule) {
        return new ReportCarWashViewModelProvider(ReportCarWashModule);
    }

    public static ReportCarWashViewModel provideReportCarWashViewModel(ReportCarWashModule ReportCarWashModule) {
        // Throws NullPointerException if the module returns null, so the activity's viewModel
        // field never receives null through this path.
        return Preconditions.checkNotNullFromProvides(ReportCarWashModule.provideReportCarWashViewModel());
    }

    @Override
    public ReportCarWashViewModel get() {
        return provideReportCarWashViewModel(component);
    }
}
