/*
 * Runs after a pack has been promoted and removes older versions of that pack from the promoter's
 * storage, using the pack's target version, pack version and name.
 */
package app.split.install;

public final class PromoteTask implements Runnable {
  public final PackPromoter promoter;
  public final PendingPack request;

  public PromoteTask(PackPromoter promoter, PendingPack request) {
    this.promoter = promoter;
    this.request = request;
  }

  @Override
  public final void run() {
    PackPromoter promoter = this.promoter;
    PendingPack pack = request;
    promoter.storage.removeOldVersions(pack.toVersion, pack.packVersion, pack.packName);
  }
}
