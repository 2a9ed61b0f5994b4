/*
 * Supplies the activity Context by calling CheckPhotoModule.provideActivityContext on every get().
 * Preconditions.checkNotNullFromProvides turns a null result into a NullPointerException instead
 * of passing null to consumers.
 */
package checkphoto.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideActivityContextFactory implements Factory<Context> {
  public final CheckPhotoModule module;

  public ProvideActivityContextFactory(CheckPhotoModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideActivityContext(module);
  }

  public static ProvideActivityContextFactory create(CheckPhotoModule module) {
    return new ProvideActivityContextFactory(module);
  }

  public static Context provideActivityContext(CheckPhotoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityContext());
  }
}
