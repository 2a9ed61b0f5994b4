/*
 * Provides a ContextSupplier from ErrorFunctionsModule on each get(), and rejects null with a
 * NullPointerException.
 */
package kr.mellevo.socarapp4.feature.developer.reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.device2.ContextSupplier;

public final class MainReferenceContextSupplierFactory implements Factory<ContextSupplier> {
  /**
   * The module is held for the factory's lifetime and consulted again on every request.
   */
  public final ErrorFunctionsModule mainReferenceCommonModule;

  public MainReferenceContextSupplierFactory(ErrorFunctionsModule mainReferenceCommonModule) {
    this.mainReferenceCommonModule = mainReferenceCommonModule;
  }

  @Override
  public ContextSupplier get() {
    return provideContextSupplier(mainReferenceCommonModule);
  }

  public static MainReferenceContextSupplierFactory create(
      ErrorFunctionsModule mainReferenceCommonModule) {
    return new MainReferenceContextSupplierFactory(mainReferenceCommonModule);
  }

  public static ContextSupplier provideContextSupplier(ErrorFunctionsModule instance) {
    // This class adds no caching, so whether the same supplier comes back each time depends only
    // on the module or on outer scoping.
    return Preconditions.checkNotNullFromProvides(instance.provideContextSupplier());
  }
}
