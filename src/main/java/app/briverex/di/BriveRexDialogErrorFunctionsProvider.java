/*
 * Supplies the ReleaseErrorHandler type that the activity and view-model injectors in this package
 * store as dialogErrorFunctions. Each get() delegates to AppModule.provideDialogErrorFunctions
 * without caching.
 */
package app.briverex.di;

import app.resources.ReleaseErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BriveRexDialogErrorFunctionsProvider implements Factory<ReleaseErrorHandler> {

    public final AppModule component;

    public BriveRexDialogErrorFunctionsProvider(AppModule AppModule) {
        this.component = AppModule;
    }

    public static BriveRexDialogErrorFunctionsProvider create(AppModule AppModule) {
        return new BriveRexDialogErrorFunctionsProvider(AppModule);
    }

    public static ReleaseErrorHandler provideDialogErrorFunctions(AppModule AppModule) {
        // Fails with NullPointerException if the module returns null, so an injected
        // dialogErrorFunctions field is never null when set through this path.
        return Preconditions.checkNotNullFromProvides(AppModule.provideDialogErrorFunctions());
    }

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(component);
    }
}
