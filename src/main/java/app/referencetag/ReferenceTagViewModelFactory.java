/*
 * Hands Dagger a ReferenceTagViewModel made by ReferenceTagModule. The module is called again on
 * every get(), so each request yields whatever the module returns at that time.
 */
package app.referencetag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferenceTagViewModelFactory implements Factory<ReferenceTagViewModel> {
  public final ReferenceTagModule module;

  public ReferenceTagViewModelFactory(ReferenceTagModule module) {
    this.module = module;
  }

  @Override
  public ReferenceTagViewModel get() {
    return provideReferenceTagViewModel(module);
  }

  public static ReferenceTagViewModelFactory create(ReferenceTagModule module) {
    return new ReferenceTagViewModelFactory(module);
  }

  public static ReferenceTagViewModel provideReferenceTagViewModel(ReferenceTagModule instance) {
    // A null result throws NullPointerException here rather than reaching the activity's view
    // model field.
    return Preconditions.checkNotNullFromProvides(instance.provideReferenceTagViewModel());
  }
}
