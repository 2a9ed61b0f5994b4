/*
 * Completes a pending task with the chunk file descriptor from a service reply, after the base
 * callback has handled the same reply.
 */
package app.split.install;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

public final class ChunkDescriptorCallback extends SessionCallback {
    public ChunkDescriptorCallback(ExtractionService extractionService, TaskCompletionSource resultSource) {
        super(extractionService, resultSource);
    }

    @Override
    public final void onChunkDescriptor(Bundle bundle, Bundle bundle2) {
        super.onChunkDescriptor(bundle, bundle2);
        // The descriptor is read from the first bundle only; if the key is absent, getParcelable
        // gives null and that becomes the result.
        resultSource.setResult((ParcelFileDescriptor) bundle.getParcelable("chunk_file_descriptor"));
    }
}
