/*
 * Builds a new PackStorage on each get from the typed context and the store provider's object.
 * That object must be a PackData, or the cast throws. Nothing is cached here.
 */
package app.split.install;

import android.content.Context;

import javax.inject.Provider;

public final class PackManagerFactory implements Provider {
  public final Provider contextProvider;
  public final Provider storeProvider;

  public PackManagerFactory(Provider contextProvider, Provider storeProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public final Object get() {
    Context context = ((ContextProvider) contextProvider).getContext();
    Object packData = storeProvider.get();
    return new PackStorage(context, (PackData) packData);
  }
}
