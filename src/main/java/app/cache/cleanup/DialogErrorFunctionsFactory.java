/*
 * Dagger factory returning the module's ReleaseErrorHandler. It holds only the module and calls it
 * afresh on each get(), through a static method that also works without a factory instance.
 */
package app.cache.cleanup;

import app.resources.ReleaseErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
    public final ErrorFunctionsModule module;

    public DialogErrorFunctionsFactory(ErrorFunctionsModule module) {
        this.module = module;
    }

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(module);
    }

    public static DialogErrorFunctionsFactory create(ErrorFunctionsModule module) {
        return new DialogErrorFunctionsFactory(module);
    }

    public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
        // A null handler from the module is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
    }
}
