/*
 * Provides a ContextSupplier from ReferenceModule on every get(), and throws NullPointerException
 * if the module returns null.
 */
package kr.mellevo.socarapp4.feature.developer.reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class ReferenceContextSupplierFactory implements Factory<ContextSupplier> {
  public final ReferenceModule referenceCommonModule;

  public ReferenceContextSupplierFactory(ReferenceModule referenceCommonModule) {
    this.referenceCommonModule = referenceCommonModule;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(referenceCommonModule);
  }

  public static ReferenceContextSupplierFactory create(ReferenceModule referenceCommonModule) {
    return new ReferenceContextSupplierFactory(referenceCommonModule);
  }

  public static ContextSupplier provideContextSupplier(ReferenceModule instance) {
    // No result is cached in this class, so any reuse of the supplier comes from the module or
    // from scoping applied outside it.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
