/*
 * Dagger factory that supplies a ReleaseErrorHandler from ErrorModule's
 * provideDialogErrorFunctions method.
 */
package app.withdrawal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class DialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
    public final ErrorModule module;

    public DialogErrorFunctionsProvider(ErrorModule module) {
        this.module = module;
    }

    public static DialogErrorFunctionsProvider create(ErrorModule module) {
        return new DialogErrorFunctionsProvider(module);
    }

    public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorModule instance) {
        // A null from the module becomes an exception here rather than an injected null; each
        // get() asks the module again.
        return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
    }

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(this.module);
    }
}
