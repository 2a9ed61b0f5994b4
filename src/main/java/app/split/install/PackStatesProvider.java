/*
 * Builds a new PackStatesExtractor on each get call, using whatever pack storage the injected
 * provider returns at that moment.
 */
package app.split.install;

import javax.inject.Provider;

public final class PackStatesProvider implements Provider {
    public final Provider packStorage;

    public PackStatesProvider(Provider packStorage) {
        this.packStorage = packStorage;
    }

    @Override
    public final Object get() {
        return new PackStatesExtractor((PackStorage) this.packStorage.get());
    }
}
