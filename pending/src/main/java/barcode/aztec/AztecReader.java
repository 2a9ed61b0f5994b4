/*
 * Finds and decodes an Aztec symbol in a binarized image by running the Detector and Decoder twice
 * at most: first with detect(false), then with detect(true) only if the first attempt threw. Both
 * attempts share one Detector built from the image's black matrix. The successful attempt's corner
 * points, text and raw bits become a Result tagged AZTEC. Byte segments and error-correction level
 * are attached as metadata when present, and the points are reported to an optional callback taken
 * from the hints.
 */
package barcode.aztec;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import common.DecoderResult;

import decoder.Decoder;

import detector.Detector;

import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * This implementation can detect and decode Aztec codes in an image.
 *
 */
public final class AztecReader implements Reader {

  /**
   * Locates and decodes an Aztec code in an image.
   *
   * @return the decoded result
   */
  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
    // Passing null hints means no result point callback is notified.
    return decode(image, null);
  }

  @Override
  public void reset() {
    // do nothing
  }

  /**
   * Locates and decodes an Aztec code in an image.
   *
   * @return the decoded result
   */
  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException, FormatException {
      Detector detector = new Detector(image.getBlackMatrix());
      ResultPoint[] points = null;
      DecoderResult decoderResult = null;
      // The first attempt's failures are kept so that, if the retry also fails, the first
      // attempt's exception is the one rethrown.
      NotFoundException notFoundException = null;
      FormatException formatException = null;
      try {
        AztecDetection detection = detector.detect(false);
        points = detection.getPoints();
        Decoder decoder = new Decoder();
        decoderResult = decoder.decode(detection);
      } catch (NotFoundException e) {
        notFoundException = e;
      } catch (FormatException e) {
        formatException = e;
      }
      // Still null here only when the first attempt threw, since a successful decode assigns it.
      if (decoderResult == null) {
        try {
          AztecDetection detection = detector.detect(true);
          points = detection.getPoints();
          Decoder decoder = new Decoder();
          decoderResult = decoder.decode(detection);
        } catch (NotFoundException | FormatException e) {
          // At most one of the saved exceptions is set, so the first attempt's error wins and the
          // retry's own error is thrown only as a last resort.
          if (notFoundException != null) {
            throw notFoundException;
          }
          if (formatException != null) {
            throw formatException;
          }
          throw e;
        }
      }

      if (hints != null) {
        ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
        if (rpcb != null) {
          // These are the points of whichever attempt succeeded, because each attempt overwrites
          // points before decoding.
          for (ResultPoint point : points) {
            rpcb.foundPossibleResultPoint(point);
          }
        }
      }

      Result result = new Result(decoderResult.getText(),
                                     decoderResult.getRawBytes(),
                                     decoderResult.getNumBits(),
                                     points,
                                     BarcodeFormat.AZTEC,
                                     System.currentTimeMillis());

      // Metadata is added only for values the decoder actually produced, so absent segments or
      // level leave no metadata key.
      List<byte[]> byteSegments = decoderResult.getByteSegments();
      if (byteSegments != null) {
        result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
      }
      String ecLevel = decoderResult.getECLevel();
      if (ecLevel != null) {
        result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
      }

      return result;
  }

}
