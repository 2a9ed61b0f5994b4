/*
 * Supplies the ContextSupplier that ErrorHandlingModule returns, and asks the module again on
 * every get() because nothing is cached here. get() forwards the stored module to the static
 * method, which other wiring code can also call directly.
 */
package app.di.maintutorial;

import app.device2.ContextSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainTutorialContextSupplierProvider implements Factory<ContextSupplier> {
    public final ErrorHandlingModule module;

    public MainTutorialContextSupplierProvider(ErrorHandlingModule module) {
        this.module = module;
    }

    public static MainTutorialContextSupplierProvider create(ErrorHandlingModule module) {
        return new MainTutorialContextSupplierProvider(module);
    }

    public static ContextSupplier provideContextSupplier(ErrorHandlingModule instance) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // callers never receive null from here.
        return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(module);
    }
}
