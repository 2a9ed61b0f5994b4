/*
 * Hands out the Moshi instance returned by AppModule.provideMoshi, the input SerializerFactory
 * takes. A null from the module makes checkNotNullFromProvides throw.
 */
package app.di.common;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiFactory implements Factory<Moshi> {
  public final AppModule module;

  public MoshiFactory(AppModule module) {
    this.module = module;
  }

  public static MoshiFactory create(AppModule module) {
    return new MoshiFactory(module);
  }

  public static Moshi provideMoshi(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMoshi());
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }
}
