/*
 * Dagger factory for the ReleaseErrorHandler from WebViewModule2.provideDialogErrorFunctions. The
 * static provide method can be called directly with a module instance. get() just delegates to it,
 * and a null from the module fails there with NullPointerException.
 */
package app.web;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
    public final WebViewModule2 module;

    public DialogErrorFunctionsFactory(WebViewModule2 module2) {
        this.module = module2;
    }

    public static DialogErrorFunctionsFactory create(WebViewModule2 module2) {
        return new DialogErrorFunctionsFactory(module2);
    }

    public static ReleaseErrorHandler provideDialogErrorFunctions(WebViewModule2 instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
    }

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(this.module);
    }
}
