/*
 * Supplies the ReleaseErrorHandler for the card-registration graph. get() calls
 * provideDialogErrorFunctions, which asks ErrorHandlingModule for the handler and fails fast on
 * null.
 */
package registercard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class RegisterCardDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
    public final ErrorHandlingModule module;

    public RegisterCardDialogErrorFunctionsFactory(ErrorHandlingModule module) {
        this.module = module;
    }

    public static RegisterCardDialogErrorFunctionsFactory create(ErrorHandlingModule module) {
        return new RegisterCardDialogErrorFunctionsFactory(module);
    }

    public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorHandlingModule module) {
        // A null from the module ends here as a NullPointerException instead of reaching the code
        // that uses the handler. Nothing is cached, so each call reaches the module.
        return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
    }

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(module);
    }
}
