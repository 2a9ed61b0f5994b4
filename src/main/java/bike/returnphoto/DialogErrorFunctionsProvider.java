/*
 * Supplies a ReleaseErrorHandler from provideDialogErrorFunctions on this package's
 * ErrorHandlingModule, which needs no other dependency. Each get() calls the module again, and
 * checkNotNullFromProvides rejects a null with NullPointerException.
 */
package bike.returnphoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class DialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {

    public final ErrorHandlingModule module;


    public DialogErrorFunctionsProvider(ErrorHandlingModule module){
        this.module = module;
    }


    @Override() public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(module);
    }


    public static DialogErrorFunctionsProvider create(ErrorHandlingModule module){
        return new DialogErrorFunctionsProvider(module);
    }


    public static ReleaseErrorHandler provideDialogErrorFunctions(ErrorHandlingModule instance){
        return Preconditions.checkNotNullFromProvides(instance.provideDialogErrorFunctions());
    }
}
