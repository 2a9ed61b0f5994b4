/*
 * Produces a ReleaseErrorHandler by calling ErrorFunctionsModule's dialog provide method afresh on
 * every get, with no caching in this factory.
 */
package app.di2;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctions_Factory implements Factory<ReleaseErrorHandler> {
    public final ErrorFunctionsModule module;

    public DialogErrorFunctions_Factory(ErrorFunctionsModule module) {
        this.module = module;
    }

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(module);
    }

    public static DialogErrorFunctions_Factory create(ErrorFunctionsModule module) {
        return new DialogErrorFunctions_Factory(module);
    }

    public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
        // checkNotNullFromProvides rejects a null from the module with a NullPointerException, so
        // callers of get never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
    }
}
