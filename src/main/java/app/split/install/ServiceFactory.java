/*
 * Builds a new ContentCardsStorageProvider on each get(). contextSource is cast to
 * ContextProvider, and its getContext() is called directly instead of get(). The other three
 * sources must yield PackStorage, PackLogger and PackSettings, or the casts throw.
 */
package app.split.install;

import javax.inject.Provider;

public final class ServiceFactory implements Provider {
    public final Provider contextSource;
    public final Provider stateSource;
    public final Provider storeSource;
    public final Provider settingsSource;

    public ServiceFactory(Provider contextSource, Provider stateSource, Provider storeSource, Provider settingsSource) {
        this.contextSource = contextSource;
        this.stateSource = stateSource;
        this.storeSource = storeSource;
        this.settingsSource = settingsSource;
    }

    @Override
    public final Object get() {
        return new ContentCardsStorageProvider(((ContextProvider) this.contextSource).getContext(), (PackStorage) this.stateSource.get(), (PackLogger) this.storeSource.get(), (PackSettings) this.settingsSource.get());
    }
}
