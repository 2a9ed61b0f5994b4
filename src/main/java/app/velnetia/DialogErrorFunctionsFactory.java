/*
 * Supplies the dialog error handler: get() calls the module through the static provide method,
 * which throws instead of passing on a null, and no instance is kept between calls, so whether the
 * same object comes back depends on the module.
 */
package app.velnetia;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
    public final ErrorFunctionsModule module;

    public DialogErrorFunctionsFactory(ErrorFunctionsModule module) {
        this.module = module;
    }

    public static DialogErrorFunctionsFactory create(ErrorFunctionsModule module) {
        return new DialogErrorFunctionsFactory(module);
    }

    public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
    }

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(module);
    }
}
