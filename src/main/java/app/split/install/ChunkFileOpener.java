/*
 * Opens one chunk of a pack slice as an input stream. It asks a lazily obtained service for the
 * chunk's file descriptor and blocks until that task ends. Every failure path is reported as a
 * PackException that carries the session id.
 */
package app.split.install;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import dagger.Lazy;

import java.util.concurrent.ExecutionException;

public final class ChunkFileOpener {
    public final Lazy service;

    public ChunkFileOpener(Lazy service) {
        this.service = service;
    }

    public final ParcelFileDescriptor.AutoCloseInputStream openChunk(int sessionId, int chunkNumber, String packName, String sliceId) {
        // The service is created on first use, and getChunkFileDescriptor takes the chunk number
        // last, unlike this method's own parameter order.
        Task task = ((ChunkFileService) this.service.get()).getChunkFileDescriptor(sessionId, packName, sliceId, chunkNumber);
        try {
            // Tasks.await blocks the calling thread until the task completes, and it refuses to
            // run on the main thread.
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) Tasks.await(task);
            // A null descriptor, or one without an underlying file descriptor, is reported as
            // corrupt rather than wrapped in a stream.
            if (parcelFileDescriptor != null && parcelFileDescriptor.getFileDescriptor() != null) {
                return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
            }
            throw new PackException(String.format("Corrupted ParcelFileDescriptor, session %s packName %s sliceId %s, chunkNumber %s", new Object[]{Integer.valueOf(sessionId), packName, sliceId, Integer.valueOf(chunkNumber)}), sessionId);
        } catch (ExecutionException e) {
            throw new PackException(String.format("Error opening chunk file, session %s packName %s sliceId %s, chunkNumber %s", new Object[]{Integer.valueOf(sessionId), packName, sliceId, Integer.valueOf(chunkNumber)}), e, sessionId);
        } catch (InterruptedException e2) {
            throw new PackException("Extractor was interrupted while waiting for chunk file.", e2, sessionId);
        }
    }
}
