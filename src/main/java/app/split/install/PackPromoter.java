package app.split.install;

import java.io.File;
import java.util.concurrent.Executor;

import dagger.Lazy;

/** Moves the files of a {@link PendingPack} to their target directory. */
public final class PackPromoter {
  public final PackStorage storage;
  public final Lazy serviceProvider;
  public final PackManager taskQueue;
  public final Lazy promoteExecutorProvider;
  public final GeofencesReceivedEvent listener;

  public PackPromoter(PackStorage storage, Lazy serviceProvider, PackManager taskQueue, Lazy promoteExecutorProvider, GeofencesReceivedEvent listener) {
    this.storage = storage;
    this.serviceProvider = serviceProvider;
    this.taskQueue = taskQueue;
    this.promoteExecutorProvider = promoteExecutorProvider;
    this.listener = listener;
  }

  /**
   * Promotes the files of a {@link PendingPack} to their live destination.
   *
   * @param request the pack to promote
   * @throws PackException if the pack files are missing or cannot be moved
   */
  public final void promote(PendingPack request) {
    String name = request.packName;
    long version = request.packVersion;
    PackStorage storage = this.storage;
    // The source directory is resolved from fromVersion and the target from toVersion, both with
    // the same pack version and name.
    File oldFile = storage.getPackDir(request.fromVersion, version, name);
    if (oldFile.exists()) {
      int toVersion = request.toVersion;
      File newFile = storage.getPackDir(toVersion, version, name);
      // Parent directories must exist before renameTo; on many file systems rename fails if the
      // target already exists as a non-empty directory.
      newFile.mkdirs();
      if (oldFile.renameTo(newFile)) {
        var promote = new PromoteTask(this, request);
        ((Executor) promoteExecutorProvider.get()).execute(promote);
        var taskQueue = this.taskQueue;
        taskQueue.submit(new PackCompletionTask(taskQueue, name, toVersion, version));
        listener.onPackPromoted(name);
        ((PackService) serviceProvider.get()).notifyModuleCompleted(request.sessionId, name);
        return;
      }
      // Both failures carry the session id as errorCode so callers can fail the right session.
      throw new PackException(String.format("Cannot promote pack %s from %s to %s", name, oldFile.getAbsolutePath(), newFile.getAbsolutePath()), request.sessionId);
    }
    throw new PackException(String.format("Cannot find pack files to promote for pack %s at %s", name, oldFile.getAbsolutePath()), request.sessionId);
  }
}
