/*
 * Hands out the ReleaseErrorHandler that ErrorHandlingModule builds, and calls the module anew on
 * every get() without caching. get() delegates to the static method, which other wiring code can
 * also call with its own module instance.
 */
package app.di.maintutorial;

import app.resources.ReleaseErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainTutorialDialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
    public final ErrorHandlingModule module;

    public MainTutorialDialogErrorFunctionsProvider(ErrorHandlingModule module) {
        this.module = module;
    }

    public static MainTutorialDialogErrorFunctionsProvider create(ErrorHandlingModule module) {
        return new MainTutorialDialogErrorFunctionsProvider(module);
    }

    public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorHandlingModule instance) {
        // A null from the module fails here with NullPointerException instead of reaching an
        // injected field.
        return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
    }

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(module);
    }
}
