/*
 * Hands out the ContextSupplier returned by WebViewModule2.provideContextSupplier. Each get()
 * calls the module again, and a null return throws NullPointerException from
 * checkNotNullFromProvides instead of being injected.
 */
package app.web;

import app.device2.ContextSupplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextSupplierFactory implements Factory<ContextSupplier> {
    public final WebViewModule2 module;

    public ContextSupplierFactory(WebViewModule2 module2) {
        this.module = module2;
    }

    public static ContextSupplierFactory create(WebViewModule2 module2) {
        return new ContextSupplierFactory(module2);
    }

    public static ContextSupplier provideContextSupplier(WebViewModule2 instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
    }

    @Override
    public ContextSupplier get() {
        return provideContextSupplier(this.module);
    }
}
