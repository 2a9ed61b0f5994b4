/*
 * Supplies a SnackbarViewModel by calling ViewModelModule's provideReferenceSnackbarViewModel on
 * every get(), so each call may produce a distinct view model unless the module reuses one.
 */
package app.snackbar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferenceSnackbarViewModelFactory implements Factory<SnackbarViewModel> {
  public final ViewModelModule component;

  public ReferenceSnackbarViewModelFactory(ViewModelModule component) {
    this.component = component;
  }

  @Override
  public SnackbarViewModel get() {
    return provideReferenceSnackbarViewModel(component);
  }

  public static ReferenceSnackbarViewModelFactory create(ViewModelModule component) {
    return new ReferenceSnackbarViewModelFactory(component);
  }

  public static SnackbarViewModel provideReferenceSnackbarViewModel(ViewModelModule component) {
    // A null view model from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(component.provideReferenceSnackbarViewModel());
  }
}
