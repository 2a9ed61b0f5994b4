/*
 * Hands out the Context stored in a ContextHolder, both through the untyped Provider get and
 * through the typed getContext. Each call reads the holder again and rejects a null context
 * through the precondition check.
 */
package app.split.install;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the {@link Context} held by a {@link ContextHolder}. */
public final class ContextProvider implements Provider {
  public final ContextHolder contextHolder;

  public ContextProvider(ContextHolder contextHolder) {
    this.contextHolder = contextHolder;
  }

  @Override
  public final Object get() {
    Context context = contextHolder.context;
    Preconditions.checkNotNull(context);
    return context;
  }

  public final Context getContext() {
    Context context = contextHolder.context;
    Preconditions.checkNotNull(context);
    return context;
  }
}
