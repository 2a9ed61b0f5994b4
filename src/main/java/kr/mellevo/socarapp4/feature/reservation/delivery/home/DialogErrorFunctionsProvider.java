/*
 * Supplies the ReleaseErrorHandler binding by calling provideDialogErrorFunctions on the
 * ErrorFunctionsProvider module for every get() call, and rejects null.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class DialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
    public final ErrorFunctionsProvider module;

    public DialogErrorFunctionsProvider(ErrorFunctionsProvider module) {
        this.module = module;
    }

    public static DialogErrorFunctionsProvider create(ErrorFunctionsProvider module) {
        return new DialogErrorFunctionsProvider(module);
    }

    /**
     * Static form of get(). A null from the module makes checkNotNullFromProvides throw a
     * NullPointerException, so injected dialog error handler fields are never null.
     */
    public static ReleaseErrorHandler provideDialogErrorFunctions(
        ErrorFunctionsProvider instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
    }

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(module);
    }
}
