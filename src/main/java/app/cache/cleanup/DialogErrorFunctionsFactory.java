package app.cache.cleanup;

import app.resources.ReleaseErrorHandler;

import daggerinternal.Factory;
import daggerinternal.Preconditions;

/**
 * Provider for the dialog error handler, delegated to the module on each call.
 */
public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
    public final OptionalIrrelevantSource module;

    public DialogErrorFunctionsFactory(OptionalIrrelevantSource module) {
        this.module = module;
    }

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(module);
    }

    public static DialogErrorFunctionsFactory create(OptionalIrrelevantSource module) {
        return new DialogErrorFunctionsFactory(module);
    }

    public static ReleaseErrorHandler provideDialogErrorFunctions(OptionalIrrelevantSource instance) {
        // A null handler from the module fails here, at provision time.
        return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
    }
}
