/*
 * Dagger factory that returns the ReleaseErrorHandler made by
 * ErrorFunctionsModule.provideDialogErrorFunctions. The static method can be called without a
 * factory instance and throws rather than return null. get delegates to it with the stored module
 * on each call.
 */
package app.coupon.bind;

import app.resources.ReleaseErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
    public final ErrorFunctionsModule module;

    public DialogErrorFunctionsProvider(ErrorFunctionsModule module) {
        this.module = module;
    }

    public static DialogErrorFunctionsProvider create(ErrorFunctionsModule module) {
        return new DialogErrorFunctionsProvider(module);
    }

    public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
    }

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(this.module);
    }
}
