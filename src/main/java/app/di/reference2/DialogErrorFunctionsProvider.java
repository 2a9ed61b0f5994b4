/*
 * Hands out the ReleaseErrorHandler from ErrorFunctionsModule. Each get() forwards the stored
 * module to the static method, which asks the module again rather than reusing an earlier handler.
 */
package app.di.reference2;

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

    public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
        // A null from the module raises NullPointerException here instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
    }

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(module);
    }
}
