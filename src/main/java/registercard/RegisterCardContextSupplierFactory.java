/*
 * Supplies a ContextSupplier by delegating to ErrorHandlingModule.provideContextSupplier. get() is
 * routed through the static helper so both entry points share one null check.
 */
package registercard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class RegisterCardContextSupplierFactory implements Factory<ContextSupplier> {
    public final ErrorHandlingModule module;

    public RegisterCardContextSupplierFactory(ErrorHandlingModule module) {
        this.module = module;
    }

    public static RegisterCardContextSupplierFactory create(ErrorHandlingModule module) {
        return new RegisterCardContextSupplierFactory(module);
    }

    public static ContextSupplier provideContextSupplier(ErrorHandlingModule module) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
        // null value is handed back to callers.
        return Preconditions.checkNotNullFromProvides(module.provideContextSupplier());
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(module);
    }
}
