/*
 * Creates the check-button view model by calling the module's provides method on every get,
 * rejecting a null return through the precondition check.
 */
package app.developer.checkbutton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.developer.reference.checkbutton.ReferenceCheckButtonViewModel;

public final class ReferenceCheckButtonViewModelFactory implements Factory<ReferenceCheckButtonViewModel> {
  public final ReferenceCheckButtonModule module;

  public ReferenceCheckButtonViewModelFactory(ReferenceCheckButtonModule module) {
    this.module = module;
  }

  public static ReferenceCheckButtonViewModelFactory create(ReferenceCheckButtonModule module) {
    return new ReferenceCheckButtonViewModelFactory(module);
  }

  public static ReferenceCheckButtonViewModel provideReferenceSelectionButtonViewModel(
      ReferenceCheckButtonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReferenceSelectionButtonViewModel());
  }

  @Override
  public ReferenceCheckButtonViewModel get() {
    // Each call returns whatever the module makes; no instance is cached in this factory.
    return provideReferenceSelectionButtonViewModel(module);
  }
}
