/*
 * Supplies ReferenceButtonViewModel instances by asking a FragmentProvider for one on each get().
 * A null result is rejected before it can reach the code that asked for it.
 */
package kr.mellevo.socarapp4.feature.developer.reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferenceButtonViewModelFactory implements Factory<ReferenceButtonViewModel> {
  /**
   * The module is kept for the factory's whole lifetime, and each get() calls it again, so this
   * class caches no view model of its own.
   */
  public final FragmentProvider referenceButtonModule;

  public ReferenceButtonViewModelFactory(FragmentProvider referenceButtonModule) {
    this.referenceButtonModule = referenceButtonModule;
  }

  @Override
  public ReferenceButtonViewModel get() {
    return provideReferenceButtonViewModel(referenceButtonModule);
  }

  public static ReferenceButtonViewModelFactory create(FragmentProvider referenceButtonModule) {
    return new ReferenceButtonViewModelFactory(referenceButtonModule);
  }

  public static ReferenceButtonViewModel provideReferenceButtonViewModel(
      FragmentProvider instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // method returns either a non-null view model or nothing at all.
    return Preconditions.checkNotNullFromProvides(instance.provideReferenceButtonViewModel());
  }
}
