/*
 * Holds a detected Aztec symbol's sampled bit grid and corner points through the DetectorResult
 * base, plus the compact flag, data block count and layer count that are handed with it to the
 * decoder.
 */
package barcode.aztec;

import common.BitMatrix;
import common.DetectorResult;

import com.google.zxing.ResultPoint;

public final class AztecDetection extends DetectorResult {
  public final boolean compact;
  public final int nbDatablocks;
  public final int nbLayers;
  
  public AztecDetection(BitMatrix bits, ResultPoint[] points, boolean compact, int nbDatablocks, int nbLayers) {
    super(bits, points);
    this.compact = compact;
    this.nbDatablocks = nbDatablocks;
    this.nbLayers = nbLayers;
  }
  
  public int getNbDatablocks() {
    return nbDatablocks;
  }

  public int getNbLayers() {
    return nbLayers;
  }

  public boolean isCompact() {
    return compact;
  }

}
