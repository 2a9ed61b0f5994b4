/*
 * Supplies a ReleaseErrorHandler for injection by calling the module's provideDialogErrorFunctions
 * on each get(). The static method lets callers reach the module directly without building a
 * factory.
 */
package app.lansavik;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
    public final ApiErrorFunctionsModule module;

    public DialogErrorFunctionsFactory(ApiErrorFunctionsModule module) {
        this.module = module;
    }

    public static DialogErrorFunctionsFactory create(ApiErrorFunctionsModule module) {
        return new DialogErrorFunctionsFactory(module);
    }

    public static ReleaseErrorHandler provideDialogErrorFunctions(ApiErrorFunctionsModule instance) {
        // A null from the module fails here with an exception instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
    }

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(module);
    }
}
