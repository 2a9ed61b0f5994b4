/*
 * Factory for the ReleaseErrorHandler that ErrorFunctionsModule returns from
 * provideDialogErrorFunctions. get delegates to the static method, so code that holds only a
 * module can obtain the handler the same way.
 */
package app.di.favoritesmap;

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
        // A null from the module becomes a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
    }

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(module);
    }
}
