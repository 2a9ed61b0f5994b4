/*
 * Supplies a ReferenceTextfieldViewModel by calling provideReferenceTextfieldViewModel on the
 * ReferenceTextfieldViewModelModule stored in the field named component. Every get() makes a new
 * module call, so whether one view model is shared is left to the module.
 */
package app.di.developer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferenceTextfieldViewModelFactory implements Factory<ReferenceTextfieldViewModel> {
  public final ReferenceTextfieldViewModelModule component;

  public ReferenceTextfieldViewModelFactory(ReferenceTextfieldViewModelModule component) {
    this.component = component;
  }

  public static ReferenceTextfieldViewModelFactory create(
      ReferenceTextfieldViewModelModule component) {
    return new ReferenceTextfieldViewModelFactory(component);
  }

  public static ReferenceTextfieldViewModel provideReferenceTextfieldViewModel(
      ReferenceTextfieldViewModelModule component) {
    // Turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(component.provideReferenceTextfieldViewModel());
  }

  @Override
  public ReferenceTextfieldViewModel get() {
    return provideReferenceTextfieldViewModel(component);
  }
}
