package app.split.install;

import android.content.Context;

import javax.inject.Provider;

/** Provides a {@link ContextHolder} for the {@link Context} of a {@link ContextProvider}. */
public final class ContextUnwrapper implements Provider {
  public final Provider contextProvider;

  public ContextUnwrapper(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = ((ContextProvider) contextProvider).getContext();
    // The provider must be a ContextProvider; a missing context throws before a holder is created.
    return ContextHolder.create(context);
  }
}
