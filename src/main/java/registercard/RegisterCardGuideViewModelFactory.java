/*
 * Supplies a RegisterCardGuideViewModel by asking
 * RegisterCardGuideModule.provideRegisterCardGuideViewModel, passing no arguments. Nothing is
 * cached here, so each get() yields whatever the module returns at that moment.
 */
package registercard;

import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterCardGuideViewModelFactory implements Factory<RegisterCardGuideViewModel> {
    public final RegisterCardGuideModule module;

    public RegisterCardGuideViewModelFactory(RegisterCardGuideModule module) {
        this.module = module;
    }

    public static RegisterCardGuideViewModelFactory create(RegisterCardGuideModule module) {
        return new RegisterCardGuideViewModelFactory(module);
    }

    public static RegisterCardGuideViewModel provideRegisterCardGuideViewModel(RegisterCardGuideModule module) {
        // Throws a NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideRegisterCardGuideViewModel());
    }

    @Override
    public RegisterCardGuideViewModel get() {
        return provideRegisterCardGuideViewModel(module);
    }
}
