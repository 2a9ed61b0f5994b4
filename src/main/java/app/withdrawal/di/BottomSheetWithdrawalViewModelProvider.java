/*
 * Dagger factory that supplies BottomSheetWithdrawalViewModel by calling the module's
 * provideBottomSheetTelreVikViewModel method.
 */
package app.withdrawal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.register.withdrawal.BottomSheetWithdrawalViewModel;

public final class BottomSheetWithdrawalViewModelProvider implements Factory<BottomSheetWithdrawalViewModel> {
    public final ViewModelProviderModule module;

    public BottomSheetWithdrawalViewModelProvider(ViewModelProviderModule module) {
        this.module = module;
    }

    public static BottomSheetWithdrawalViewModelProvider create(ViewModelProviderModule module) {
        return new BottomSheetWithdrawalViewModelProvider(module);
    }

    public static BottomSheetWithdrawalViewModel provideBottomSheetTelreVikViewModel(ViewModelProviderModule instance) {
        // A null result throws here; each get() calls the module again, so any reuse depends on
        // the module.
        return Preconditions.checkNotNullFromProvides(instance.provideBottomSheetTelreVikViewModel());
    }

    @Override
    public BottomSheetWithdrawalViewModel get() {
        return provideBottomSheetTelreVikViewModel(this.module);
    }
}
