package app.lansavik;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds LansaVikViewModel by delegating to the module's provideReportCarCameraViewModel; each
 * get() calls the module again, so nothing here caches the instance.
 */
public final class ReportCarCameraViewModelFactory implements Factory<LansaVikViewModel> {
    public final ReportCarCameraViewModelProvider module;

    public ReportCarCameraViewModelFactory(ReportCarCameraViewModelProvider module) {
        this.module = module;
    }

    public static ReportCarCameraViewModelFactory create(ReportCarCameraViewModelProvider module) {
        return new ReportCarCameraViewModelFactory(module);
    }

    public static LansaVikViewModel provideReportCarCameraViewModel(ReportCarCameraViewModelProvider instance) {
        // A null from the module fails here with checkNotNullFromProvides rather than reaching an
        // injected field.
        return Preconditions.checkNotNullFromProvides(instance.provideReportCarCameraViewModel());
    }

    @Override
    public LansaVikViewModel get() {
        return provideReportCarCameraViewModel(module);
    }
}
