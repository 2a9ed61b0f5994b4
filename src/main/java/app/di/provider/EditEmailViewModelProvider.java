/*
 * Dagger factory that returns the EditEmailViewModel made by the module, throwing
 * NullPointerException if the module returns null.
 */
package app.di.provider;

import kr.mellevo.socarapp4.feature.business.email.EditEmailViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditEmailViewModelProvider implements Factory<EditEmailViewModel> {
    public final EditEmailViewModelModule module;

    public EditEmailViewModelProvider(EditEmailViewModelModule module) {
        this.module = module;
    }

    public static EditEmailViewModelProvider create(EditEmailViewModelModule module) {
        return new EditEmailViewModelProvider(module);
    }

    @Override
    public EditEmailViewModel get() {
        // No caching: each get() asks the module, and the module alone decides whether the same
        // view model comes back.
        return provideEditEmailViewModel(module);
    }

    public static EditEmailViewModel provideEditEmailViewModel(EditEmailViewModelModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideEditEmailViewModel());
    }
}
