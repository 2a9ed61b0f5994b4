/*
 * Builds a new ChunkExtractor on each get call, using whatever pack storage the injected provider
 * returns at that moment.
 */
package app.split.install;

import javax.inject.Provider;

public final class ChunkExtractorProvider implements Provider {
    public final Provider packStorage;

    public ChunkExtractorProvider(Provider packStorage) {
        this.packStorage = packStorage;
    }

    @Override
    public final Object get() {
        return new ChunkExtractor((PackStorage) this.packStorage.get());
    }
}
