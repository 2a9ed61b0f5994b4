/*
 * Each get() asks this package's ErrorHandlingModule for a ContextSupplier through
 * provideContextSupplier and returns it uncached. No provider inputs are needed.
 * checkNotNullFromProvides throws NullPointerException if the module yields null.
 */
package di.image.fullscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class ContextSupplierProvider implements Factory<ContextSupplier> {

    public final ErrorHandlingModule module;


    public ContextSupplierProvider(ErrorHandlingModule module){
        this.module = module;
    }


    @Override() public ContextSupplier get() {
        return provideContextSupplier(module);
    }


    public static ContextSupplierProvider create(ErrorHandlingModule module){
        return new ContextSupplierProvider(module);
    }


    public static ContextSupplier provideContextSupplier(ErrorHandlingModule instance){
        return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
    }
}
