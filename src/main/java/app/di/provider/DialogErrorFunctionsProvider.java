/*
 * Dagger factory for ReleaseErrorHandler that delegates to the module's
 * provideDialogErrorFunctions and turns a null result into a NullPointerException.
 */
package app.di.provider;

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

    @Override
    public ReleaseErrorHandler get() {
        // Not cached: each get() calls the module again, so the module decides whether instances
        // are shared.
        return provideDialogErrorFunctions(module);
    }

    public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
    }
}
