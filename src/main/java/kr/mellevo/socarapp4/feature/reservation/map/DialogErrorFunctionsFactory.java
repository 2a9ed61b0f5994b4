package kr.mellevo.socarapp4.feature.reservation.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

/**
 * Factory for the dialog error handler through ErrorFunctionsModule; it has no inputs and does no
 * caching, so every get() reaches the module.
 */
public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
    public final ErrorFunctionsModule module;

    public DialogErrorFunctionsFactory(ErrorFunctionsModule module) {
        this.module = module;
    }

    public static DialogErrorFunctionsFactory create(ErrorFunctionsModule module) {
        return new DialogErrorFunctionsFactory(module);
    }

    /**
     * A null from the module throws here, so injected handler fields are never set to null by this
     * path.
     */
    public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
    }

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(module);
    }
}
