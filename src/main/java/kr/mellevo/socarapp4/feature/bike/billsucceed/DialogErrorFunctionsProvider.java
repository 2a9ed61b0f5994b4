/*
 * Turns ErrorFunctionsModule.provideDialogErrorFunctions into a factory for ReleaseErrorHandler.
 * get() asks the module on every call, caches nothing, and throws NullPointerException if the
 * module returns null. The injectors in this package take a Provider<ReleaseErrorHandler> for
 * their dialogErrorFunctions fields.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {
    public final ErrorFunctionsModule module;

    public DialogErrorFunctionsProvider(ErrorFunctionsModule module) {
        this.module = module;
    }

    public static DialogErrorFunctionsProvider create(ErrorFunctionsModule module) {
        return new DialogErrorFunctionsProvider(module);
    }

    public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorFunctionsModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
    }

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(module);
    }
}
