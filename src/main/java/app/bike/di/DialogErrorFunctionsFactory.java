/*
 * Dagger factory that returns the ReleaseErrorHandler built by
 * ErrorFunctionsModule.provideDialogErrorFunctions. It calls the module again on every get, with
 * no caching of its own, and rejects a null result with a NullPointerException.
 */
package app.bike.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
    public final ErrorFunctionsModule component;

    public DialogErrorFunctionsFactory(ErrorFunctionsModule component) {
        this.component = component;
    }

    public static DialogErrorFunctionsFactory create(ErrorFunctionsModule component) {
        return new DialogErrorFunctionsFactory(component);
    }

    public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
    }

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(component);
    }
}
