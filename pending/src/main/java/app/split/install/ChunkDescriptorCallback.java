package app.split.install;

import ab.ResultSource;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

public final class ChunkDescriptorCallback extends SessionCallback {
    public ChunkDescriptorCallback(ExtractionService extractionService, ResultSource resultSource) {
        super(extractionService, resultSource);
    }

    @Override
    public final void onChunkDescriptor(Bundle bundle, Bundle bundle2) {
        super.onChunkDescriptor(bundle, bundle2);
        resultSource.setResult((ParcelFileDescriptor) bundle.getParcelable("chunk_file_descriptor"));
    }
}
