/*
 * Exposes the serialization module's Moshi instance as a Dagger factory. get() calls provideMoshi
 * each time and throws a NullPointerException on null.
 */
package app.di.core;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoshiProvider implements Factory<Moshi> {
  public final SerializationModule component;

  public MoshiProvider(SerializationModule component) {
    this.component = component;
  }

  @Override
  public Moshi get() {
    return provideMoshi(component);
  }

  public static MoshiProvider create(SerializationModule component) {
    return new MoshiProvider(component);
  }

  // PhotoComponent wraps this in DoubleCheck, so each component uses a single Moshi instance.
  public static Moshi provideMoshi(SerializationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
