/*
 * Provides a ContextSupplier by asking DeveloperOptionModule for one on each get(), and fails with
 * a NullPointerException if the module returns null.
 */
package kr.mellevo.socarapp4.feature.developer.option;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class DeveloperOptionContextSupplierFactory implements Factory<ContextSupplier> {
  public final DeveloperOptionModule commonModule;

  public DeveloperOptionContextSupplierFactory(DeveloperOptionModule commonModule) {
    this.commonModule = commonModule;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(commonModule);
  }

  public static DeveloperOptionContextSupplierFactory create(DeveloperOptionModule commonModule) {
    return new DeveloperOptionContextSupplierFactory(commonModule);
  }

  public static ContextSupplier provideContextSupplier(DeveloperOptionModule instance) {
    // Nothing is cached here: any reuse of the supplier depends on the module itself or on scoping
    // applied around this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
