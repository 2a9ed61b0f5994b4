package app.inject.factories;

import app.resources.ReleaseErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each call to get() asks the module again and checks that the result is not null.
 */
public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
    public final CommonModule module;

    public DialogErrorFunctionsFactory(CommonModule module) {
        this.module = module;
    }

    public static DialogErrorFunctionsFactory create(CommonModule module) {
        return
          new DialogErrorFunctionsFactory(module);
    }

    public static ReleaseErrorHandler provideDialogErrorFunctions(CommonModule instance) {
      // A null ReleaseErrorHandler from the module fails here with NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
    }

    @Override
    public ReleaseErrorHandler get() {
    return provideDialogErrorFunctions(module);
    }
}
