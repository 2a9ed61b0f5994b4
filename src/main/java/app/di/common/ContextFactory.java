/*
 * Supplies the Android Context held by AppModule, calling provideContext on each get() and
 * throwing via checkNotNullFromProvides if the module returns null.
 */
package app.di.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  public final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContext());
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
