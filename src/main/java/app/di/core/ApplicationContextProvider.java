/*
 * Turns the context module's application context into a Dagger factory. Each get() calls the
 * module anew and throws a NullPointerException if it returns null.
 */
package app.di.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationContextProvider implements Factory<Context> {
  public final ContextModule contextModule;

  public ApplicationContextProvider(ContextModule contextModule) {
    this.contextModule = contextModule;
  }

  @Override
  public Context get() {
    return provideApplicationContext(contextModule);
  }

  public static ApplicationContextProvider create(ContextModule contextModule) {
    return new ApplicationContextProvider(contextModule);
  }

  // PhotoComponent wraps this factory in DoubleCheck, so there the module's first result is
  // reused.
  public static Context provideApplicationContext(ContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
