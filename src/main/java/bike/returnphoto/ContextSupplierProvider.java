/*
 * Supplies a ContextSupplier by calling provideContextSupplier on this package's
 * ErrorHandlingModule each time get() runs, with nothing cached and no provider inputs. A null
 * from the module raises NullPointerException through checkNotNullFromProvides.
 */
package bike.returnphoto;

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
