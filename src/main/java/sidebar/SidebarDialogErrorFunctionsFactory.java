/*
 * Supplies the sidebar graph's ReleaseErrorHandler. get() defers to the static helper, which asks
 * ApiErrorFunctionsModule for the handler and throws a NullPointerException if it returns null.
 */
package sidebar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.resources.ReleaseErrorHandler;

public final class SidebarDialogErrorFunctionsFactory implements Factory<ReleaseErrorHandler> {
    public final ApiErrorFunctionsModule module;

    public SidebarDialogErrorFunctionsFactory(ApiErrorFunctionsModule module) {
        this.module = module;
    }

    public static SidebarDialogErrorFunctionsFactory create(ApiErrorFunctionsModule module) {
        return new SidebarDialogErrorFunctionsFactory(module);
    }

    /**
     * Usable without an instance when the caller already holds the module, and it applies the same
     * null check as get().
     */
    public static ReleaseErrorHandler provideDialogErrorFunctions(ApiErrorFunctionsModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideDialogErrorFunctions());
    }

    @Override
    public ReleaseErrorHandler get() {
        return provideDialogErrorFunctions(module);
    }
}
