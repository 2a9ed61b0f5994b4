/*
 * Supplies the ReleaseErrorHandler used as the dialog error handler by calling
 * ErrorFunctionsModule.provideDialogErrorFunctions on each get(). The factory adds no caching, so
 * reuse depends only on that module method.
 */
package app.di.license;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
    public final ErrorFunctionsModule module;

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(this.module);
    }

    public static DialogErrorFunctionsFactory create(ErrorFunctionsModule errorFunctionsModule) {
        return new DialogErrorFunctionsFactory(errorFunctionsModule);
    }

    public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule errorFunctionsModule) {
        // Throws NullPointerException if the module returns null, so this path never hands out a
        // null handler.
        return Preconditions.checkNotNullFromProvides(errorFunctionsModule.provideDialogErrorFunctions());
    }

    public DialogErrorFunctionsFactory(ErrorFunctionsModule errorFunctionsModule) {
        this.module = errorFunctionsModule;
    }
}
