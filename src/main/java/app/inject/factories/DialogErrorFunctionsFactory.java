/*
 * Supplies a ReleaseErrorHandler by asking the module's provideDialogErrorFunctions on each get,
 * storing nothing but the module, and turns a null result into a NullPointerException through
 * checkNotNullFromProvides.
 */
package app.inject.factories;

import app.resources.ReleaseErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
    public final ErrorFunctionsModule module;

    public DialogErrorFunctionsFactory(ErrorFunctionsModule module) {
        this.module = module;
    }

    public static DialogErrorFunctionsFactory create(ErrorFunctionsModule module) {
        return
          new DialogErrorFunctionsFactory(module);
    }

    public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule instance) {
      return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
    }

    @Override
    public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
    }
}
