/*
 * Supplies a ContextSupplier for the sidebar graph by calling
 * ApiErrorFunctionsModule.provideContextSupplier each time get() runs. This class does no caching.
 */
package sidebar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class SidebarContextSupplierFactory implements Factory<ContextSupplier> {
    public final ApiErrorFunctionsModule module;

    public SidebarContextSupplierFactory(ApiErrorFunctionsModule module) {
        this.module = module;
    }

    public static SidebarContextSupplierFactory create(ApiErrorFunctionsModule module) {
        return new SidebarContextSupplierFactory(module);
    }

    public static ContextSupplier provideContextSupplier(ApiErrorFunctionsModule module) {
        // A null from the module is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(module);
    }
}
