package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationViewModel;

/**
 * Supplies SmsCertificationViewModel by delegating to SmsCertificationModule on each get.
 */
public final class SmsCertificationViewModel_Factory implements Factory<SmsCertificationViewModel> {
    public final SmsCertificationModule module;

    public SmsCertificationViewModel_Factory(SmsCertificationModule module) {
        this.module = module;
    }

    @Override
    public SmsCertificationViewModel get() {
        return provideSmsCertificationViewModel(module);
    }

    public static SmsCertificationViewModel_Factory create(SmsCertificationModule module) {
        return new SmsCertificationViewModel_Factory(module);
    }

    public static SmsCertificationViewModel provideSmsCertificationViewModel(
            SmsCertificationModule instance) {
        // Throws if the module method returns null, since a provides method here may not yield
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideSmsCertificationViewModel());
    }
}
