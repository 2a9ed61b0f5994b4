/*
 * Hands out RegisterLicenseConfirmViewModel instances by calling
 * provideRegisterLicenseConfirmViewModel on a RegisterLicenseConfirmViewModelProvider module. The
 * factory keeps no instance, so whether get() returns a new view model each time depends entirely
 * on that module method.
 */
package app.di.license;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmViewModel;

public final class RegisterLicenseConfirmViewModelFactory implements Factory<RegisterLicenseConfirmViewModel> {
    public final RegisterLicenseConfirmViewModelProvider module;

    @Override
    public RegisterLicenseConfirmViewModel get() {
        return provideRegisterLicenseConfirmViewModel(this.module);
    }

    public static RegisterLicenseConfirmViewModelFactory create(RegisterLicenseConfirmViewModelProvider registerLicenseConfirmViewModelProvider) {
        return new RegisterLicenseConfirmViewModelFactory(registerLicenseConfirmViewModelProvider);
    }

    public static RegisterLicenseConfirmViewModel provideRegisterLicenseConfirmViewModel(RegisterLicenseConfirmViewModelProvider registerLicenseConfirmViewModelProvider) {
        // Turns a null from the module into a NullPointerException, so callers receive either a
        // view model or an exception.
        return Preconditions.checkNotNullFromProvides(registerLicenseConfirmViewModelProvider.provideRegisterLicenseConfirmViewModel());
    }

    public RegisterLicenseConfirmViewModelFactory(RegisterLicenseConfirmViewModelProvider registerLicenseConfirmViewModelProvider) {
        this.module = registerLicenseConfirmViewModelProvider;
    }
}
