/*
 * Static helpers that touch no shared state: little-endian byte encoding and decoding, zlib and
 * gzip compression, a ZIP central-directory lookup, RxJava scalar-source shortcuts, point and
 * angle geometry, map projection math, XML parser helpers and an input-hint lookup. findZipEntry
 * is the longest path. It locates the archive's end record, walks the central-directory headers
 * with readInt, readUnsignedShort and readUnsignedInt, then rereads the entry's local header to
 * find where its data begins. readLittleEndianLong builds on readFully, and writeShort builds on
 * writeLittleEndian.
 */
package app.split.install;

import android.content.res.XmlResourceParser;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Base64;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.gms.internal.mlkit_vision_text_common.zzf;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.Inflater;
import java.util.zip.ZipException;

import org.xmlpull.v1.XmlPullParserException;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import com.google.common.base.Preconditions;
import io.reactivex.internal.operators.maybe.MaybeToObservable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Maybe;
import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.internal.operators.single.SingleToObservable;
import com.google.common.io.Closeables;
import androidx.appcompat.widget.WithHint;

public final class DispatchManager {
    public static SharedComponent cachedInstance;

    /**
     * Reads exactly byteCount bytes and assembles them lowest byte first. Masking with 255 keeps
     * negative bytes from sign-extending. For example, bytes 1, 2 give 1 + 2*256 = 513. Results
     * are meaningful for byteCount up to 8, the size of a long.
     */
    public static long readLittleEndianLong(InputStream stream, int byteCount) throws IOException {
        byte[] bytes = readFully(stream, byteCount);
        long value = 0;
        for (int index = 0; index < byteCount; index++) {
            value += ((long) (bytes[index] & 255)) << (index * 8);
        }
        return value;
    }

    /**
     * Fast path for mapping a source that implements Callable, whose value can be taken
     * synchronously. When the source is not Callable it returns false without touching the
     * observer, and the caller must subscribe normally. Otherwise it returns true once it has
     * fully handled the observer. A null value completes the observer at once without calling
     * function. A non-null value is mapped to a CompletableSource, and the observer is subscribed
     * to it directly.
     */
    public static boolean tryScalarCompletable(Observable ObservableSource, Function function, CompletableObserver completableObserver) {
        if (!(ObservableSource instanceof Callable)) {
            return false;
        }
        CompletableSource completableSource;
        try {
            Object call = ((Callable) ObservableSource).call();
            if (call != null) {
                completableSource = (CompletableSource) ObjectHelper.requireNonNull(function.apply(call), "The mapper returned a null CompletableSource");
            } else {
                completableSource = null;
            }
        } catch (Throwable error) {
            // throwIfFatal rethrows fatal errors instead of delivering them. Any other failure,
            // whether from call(), the mapper or a null mapper result, reaches the observer as
            // onError.
            Exceptions.throwIfFatal(error);
            EmptyDisposable.error(error, completableObserver);
            return true;
        }
        if (completableSource == null) {
            EmptyDisposable.complete(completableObserver);
        } else {
            completableSource.subscribe(completableObserver);
        }
        return true;
    }

    /**
     * Same pattern as tryScalarCompletable, for a Maybe result. A null Callable value completes
     * the Observer and a failure errors it. A mapped Maybe is subscribed through
     * MaybeToObservable.create, which adapts the Observer so a success arrives as onNext followed
     * by onComplete.
     */
    public static boolean tryScalarMaybe(Observable ObservableSource, Function function, Observer maybeObserver) {
        if (!(ObservableSource instanceof Callable)) {
            return false;
        }
        Maybe maybeVar;
        try {
            Object call = ((Callable) ObservableSource).call();
            if (call != null) {
                maybeVar = (Maybe) ObjectHelper.requireNonNull(function.apply(call), "The mapper returned a null MaybeSource");
            } else {
                maybeVar = null;
            }
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            EmptyDisposable.error(error, maybeObserver);
            return true;
        }
        if (maybeVar == null) {
            EmptyDisposable.complete(maybeObserver);
        } else {
            maybeVar.subscribe(MaybeToObservable.create(maybeObserver));
        }
        return true;
    }

    /**
     * Single counterpart, with the same Callable check and error handling. The mapped Single is
     * subscribed through SingleToObservable.create, so its one success value reaches the Observer
     * as an item followed by completion.
     */
    public static boolean tryScalarSingle(Observable ObservableSource, Function function, Observer singleObserver) {
        if (!(ObservableSource instanceof Callable)) {
            return false;
        }
        SingleSource singleSource;
        try {
            Object call = ((Callable) ObservableSource).call();
            if (call != null) {
                singleSource = (SingleSource) ObjectHelper.requireNonNull(function.apply(call), "The mapper returned a null SingleSource");
            } else {
                singleSource = null;
            }
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            EmptyDisposable.error(error, singleObserver);
            return true;
        }
        if (singleSource == null) {
            EmptyDisposable.complete(singleObserver);
        } else {
            singleSource.subscribe(SingleToObservable.create(singleObserver));
        }
        return true;
    }

    /**
     * Returns the smallest axis-aligned Rect holding every Point, taking left, top, right and
     * bottom from the minimum and maximum coordinates. Points (1,5) and (4,2) give Rect(1, 2, 4,
     * 5). An empty list leaves the sentinels in place: left and top stay Integer.MAX_VALUE, right
     * and bottom stay Integer.MIN_VALUE.
     */
    public static Rect boundingRect(List list) {
        int i = Integer.MAX_VALUE, j = Integer.MIN_VALUE, k = Integer.MAX_VALUE, l = Integer.MIN_VALUE;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Point point = (Point) it.next();
            int x = point.x;
            i = Math.min(i, x);
            j = Math.max(j, x);
            int y = point.y;
            k = Math.min(k, y);
            l = Math.max(l, y);
        }
        return new Rect(i, k, j, l);
    }

    /**
     * Builds the four corners of a possibly rotated rectangle, in order around it. Corner 0 is
     * (zza, zzb), and corner 1 lies zzc along the angle zze, given in degrees. Corner 2 lies zzd
     * perpendicular from corner 1, and corner 3 completes the parallelogram as corner 0 minus
     * corner 1 plus corner 2. With zze 0, origin (10, 20), zzc 30 and zzd 5, the corners are
     * (10,20), (40,20), (40,25) and (10,25). Casts truncate toward zero, and the list holds the
     * Point elements that boundingRect reads.
     */
    public static List rotatedCorners(zzf box) {
        Point[] corners = new Point[4];
        double sin = Math.sin(Math.toRadians((double) box.zze));
        double cos = Math.cos(Math.toRadians((double) box.zze));
        corners[0] = new Point(box.zza, box.zzb);
        int secondX = (int) ((((double) box.zzc) * cos) + ((double) box.zza));
        int secondY = (int) ((((double) box.zzc) * sin) + ((double) box.zzb));
        corners[1] = new Point(secondX, secondY);
        corners[2] = new Point((int) ((((double) secondX) - (((double) box.zzd) * sin)) + 0.0d), (int) ((((double) secondY) + (((double) box.zzd) * cos)) + 0.0d));
        corners[3] = new Point((corners[0].x - corners[1].x) + corners[2].x, (corners[0].y - corners[1].y) + corners[2].y);
        return Arrays.asList(corners);
    }

    /**
     * Splits value into two weights that meet at 0.5. At or below 0.5, out[0] falls from 1 to 0 as
     * value rises. Above it, out[1] climbs from 0 to 1 at value 1. So 0.25 gives {0.5, 0} and 0.75
     * gives {0, 0.5}. out needs at least two elements, and values outside 0 to 1 produce weights
     * outside that range.
     */
    public static void splitUnitValue(float value, float[] out) {
        if (value <= 0.5f) {
            out[0] = 1.0f - (2.0f * value);
            out[1] = 0.0f;
            return;
        }
        out[0] = 0.0f;
        out[1] = (2.0f * value) - 1.0f;
    }

    /**
     * Values already in [min, max) come back unchanged, and others are wrapped by the range width,
     * which requires min below max. Java's % keeps the dividend's sign, so the width is added and
     * % is applied again to land in [0, width) before min is added back. With min -180 and max
     * 180, 190 becomes (370 % 360 + 360) % 360 - 180 = -170, and -190 becomes 170.
     */
    public static double wrapIntoRange(double value, double min, double max) {
        return (value < min || value >= max) ? (((value - min) % (max - min)) + (max - min)) % (max - min) + min : value;
    }

    /**
     * Writes the low 16 bits of value, low byte first, and drops any higher bits.
     */
    public static void writeShort(ByteArrayOutputStream stream, int value) throws IOException {
        writeLittleEndian(stream, value, 2);
    }

    /**
     * InputStream.read may return fewer bytes than asked for, so this loops until len bytes are in
     * place. If the stream ends first, it throws IllegalStateException naming the requested
     * length, not the count actually read. A len of 0 returns an empty array without reading.
     */
    public static byte[] readFully(InputStream stream, int len) throws IOException {
        byte[] bytes = new byte[len];
        int offset, read;
        offset = 0;
        while (offset < len) {
            read = stream.read(bytes, offset, len - offset);
            if (read < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + len);
            }
            offset += read;
        }
        return bytes;
    }

    /**
     * Compresses data into zlib format at level 1, the fastest Deflater setting.
     */
    public static byte[] deflate(byte[] data) throws IOException {
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Closing the stream at the end of the try writes the remaining compressed data and the
        // trailer before toByteArray runs. The stream does not end a Deflater it was given, so the
        // finally block calls end() after the close to release native memory.
        try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater)) {
            deflaterOutputStream.write(data);
        } finally {
            deflater.end();
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Expects the parser to sit on a start tag and advances past its matching end tag, skipping
     * any nested elements. depth starts at 1 for that open tag. Event 2 (START_TAG) adds one,
     * event 3 (END_TAG) removes one, and text and other events are ignored. For <a><b/></a>, the
     * events after <a> are 2, 3, 3, and the loop stops at depth 0.
     */
    public static final void skipSubtree(XmlResourceParser xmlResourceParser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth != 0) {
            int next = xmlResourceParser.next();
            if (next != 2) {
                if (next == 3) {
                    depth--;
                }
            } else {
                depth++;
            }
        }
    }

    /**
     * Removes one leading "--", or failing that one leading "-". So "--name" and "-n" lose their
     * dashes, and "---x" becomes "-x". Strings without a leading dash, and null, come back as
     * given.
     */
    public static String stripDashes(String value) {
        if (value == null) {
            return null;
        }
        if (value.startsWith("--")) {
            return value.substring(2, value.length());
        }
        return value.startsWith("-") ? value.substring(1, value.length()) : value;
    }

    /**
     * Reads exactly bytesToRead compressed bytes, in chunks of at most 2048, and inflates them
     * into a new array of bufferSize bytes, which must fit the whole output. A plain new
     * Inflater() expects zlib-wrapped input. The full buffer is returned, so bytes past the
     * decompressed length stay zero. If the inflater finishes or asks for a dictionary early, the
     * loop stops with too few bytes read, and the final check throws.
     */
    public static byte[] inflateBytes(FileInputStream fileInputStream, int bytesToRead, int bufferSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] buffer = new byte[bufferSize];
            byte[] inputBuffer = new byte[2048];
            int totalBytesRead = 0;
            int totalBytesDecompressed = 0;

            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < bytesToRead) {
                int bytesRead = fileInputStream.read(inputBuffer, 0, Math.min(inputBuffer.length, bytesToRead - totalBytesRead));
                if (bytesRead < 0) {
                    throw new IllegalStateException(
                            "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected " + bytesToRead + " bytes"
                    );
                }
                // Each chunk is inflated once, writing after the bytes already produced, so output
                // from earlier chunks is kept.
                inflater.setInput(inputBuffer, 0, bytesRead);
                try {
                    int bytesDecompressed = inflater.inflate(buffer, totalBytesDecompressed, bufferSize - totalBytesDecompressed);
                    totalBytesDecompressed += bytesDecompressed;
                    totalBytesRead += bytesRead;
                } catch (DataFormatException e) {
                    // Malformed input surfaces as IllegalStateException carrying the
                    // DataFormatException message.
                    throw new IllegalStateException(e.getMessage());
                }
            }

            if (totalBytesRead == bytesToRead) {
                if (inflater.finished()) {
                    return buffer;
                } else {
                    throw new IllegalStateException("Inflater did not finish");
                }
            } else {
                throw new IllegalStateException(
                        "Didn't read enough bytes during decompression. expected=" + bytesToRead + " actual=" + totalBytesRead
                );
            }
        } finally {
            // end() frees the inflater's native memory on every exit, including each exception
            // above.
            inflater.end();
        }
    }

    /**
     * Returns the haversine term sin²((lat1 - lat2)/2) + cos lat1 · cos lat2 · sin²(deltaLon/2),
     * not a distance. Inputs are in radians, and the result lies between 0 and 1. The central
     * angle is 2·asin(√result). Two equator points π apart in longitude give 1.
     */
    public static double haversineDistance(double lat1, double lat2, double deltaLon) {
        double halfLat1 = lat1 * 0.5d;
        double halfLat2 = lat2 * 0.5d;
        double sin = Math.sin(halfLat1 - halfLat2);
        double sin2 = Math.sin(deltaLon * 0.5d);
        return (sin * sin) + (sin2 * sin2 * Math.cos(lat1) * Math.cos(lat2));
    }

    // Big-endian, unlike the other readers here.
    public static int readInt(byte[] bytes, int offset) {
        // Each byte is masked with 255 before shifting so negative bytes do not spill into higher
        // bits. Bytes 1, 0, 0, 0 give 16777216.
        return ((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16) | ((bytes[offset + 2] & 255) << 8) | (bytes[offset + 3] & 255);
    }

    /**
     * Little-endian: the short at offset+2 supplies the high half. The int shift can set the sign
     * bit, so masking with 4294967295L after widening to long restores the unsigned value. Bytes
     * 255, 255, 255, 255 give 4294967295 rather than -1.
     */
    public static long readUnsignedInt(byte[] bytes, int offset) {
        return ((readUnsignedShort(bytes, offset + 2) << 16) | readUnsignedShort(bytes, offset)) & 4294967295L;
    }

    /**
     * Little-endian two-byte read, always in 0 to 65535. Bytes 52, 18 give 18*256 + 52 = 4660.
     */
    public static int readUnsignedShort(byte[] bytes, int offset) {
        return ((bytes[offset + 1] & 255) << 8) | (bytes[offset] & 255);
    }

    /**
     * Renders the first stackSize entries as a path string starting with "$". Scopes 1 and 2
     * append [index] from pathIndices. Scopes 3, 4 and 5 append "." plus the name from pathNames,
     * or just "." when the name is null. Any other scope adds nothing. For stack {3, 1}, names
     * {"items", null} and indices {0, 4}, the result is "$.items[4]".
     */
    public static String toJsonPath(int stackSize, int[] stack, String[] pathNames, int[] pathIndices) {
        StringBuilder sb = new StringBuilder("$");
        for (int index = 0; index < stackSize; index++) {
            int scope = stack[index];
            if (scope != 1 && scope != 2) {
                if (scope == 3 || scope == 4 || scope == 5) {
                    sb.append('.');
                    String name = pathNames[index];
                    if (name != null) {
                        sb.append(name);
                    }
                }
            } else {
                sb.append('[');
                sb.append(pathIndices[index]);
                sb.append(']');
            }
        }
        return sb.toString();
    }

    /**
     * Writes the low byteCount bytes of value, lowest first, in a single write, and drops higher
     * bytes. Value 513 with byteCount 2 writes 1, 2, the inverse of readLittleEndianLong.
     */
    public static void writeLittleEndian(ByteArrayOutputStream stream, long value, int byteCount) throws IOException {
        byte[] bytes = new byte[byteCount];
        for (int index = 0; index < byteCount; index++) {
            bytes[index] = (byte) ((value >> (index * 8)) & 255);
        }
        stream.write(bytes);
    }

    /**
     * Mercator projection y for a latitude in radians: ln(tan(lat/2 + π/4)). Latitude 0 gives
     * ln(tan(π/4)) = 0, and the value grows without bound toward ±π/2.
     */
    public static double mercatorY(double latitude) {
        return Math.log(Math.tan((latitude * 0.5d) + 0.7853981633974483d));
    }

    /**
     * Feeds every file, in list order, into one digest obtained as SHA256. The result therefore
     * covers the files' concatenation, and reordering the list changes it. An empty list hashes
     * empty input. The 32-byte digest is Base64-encoded URL-safe, without padding or line breaks,
     * giving 43 characters.
     */
    public static String sha256Base64(List files) throws IOException, NoSuchAlgorithmException {
        MessageDigest sha256 = MessageDigest.getInstance("SHA256");
        byte[] bytes = new byte[8192];
        Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            FileInputStream fileInputStream = new FileInputStream((File) iterator.next());
            try {
                int read;
                do {
                    read = fileInputStream.read(bytes);
                    if (read > 0) {
                        sha256.update(bytes, 0, read);
                    }
                } while (read != -1);
            } catch (Throwable error) {
                try {
                    fileInputStream.close();
                } catch (Throwable closeError) {
                }
                throw error;
            }
            fileInputStream.close();
        }
        return Base64.encodeToString(sha256.digest(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * Copies inputStream into file with gzip compression, in 8192-byte chunks, stopping when read
     * returns 0 or -1. finish() writes the gzip trailer. Closeables.close with true then closes
     * the stream and logs, rather than throws, any IOException from closing. inputStream itself is
     * left open.
     */
    public static void gzipToFile(File file, InputStream inputStream) throws IOException {
        byte[] buffer = new byte[8192];
        GZIPOutputStream gZIPOutputStream = null;
        try {
            gZIPOutputStream = new GZIPOutputStream(new FileOutputStream(file));
            int read;
            while ((read = inputStream.read(buffer)) > 0) {
                gZIPOutputStream.write(buffer, 0, read);
            }
            gZIPOutputStream.finish();
        } finally {
            Closeables.close(gZIPOutputStream, true);
        }
    }

    /**
     * Finds filePath inside the ZIP archive at apkPath without extracting it. It locates the end
     * record, then walks the central directory comparing names byte for byte. It returns a
     * BikeUserController holding apkPath, the offset where the entry's data begins and the size
     * from its local header, or null when no entry matches. Null arguments throw
     * IllegalArgumentException, and malformed archives throw ZipException.
     */
    public static BikeUserController findZipEntry(String apkPath, String filePath) throws IOException {
        Preconditions.checkArgument(apkPath != null, "Attempted to get file location from a null apk path.");
        Preconditions.checkArgument(filePath != null, String.format("Attempted to get file location in apk %s with a null file path.", new Object[]{apkPath}));
        try (RandomAccessFile randomAccessFile = new RandomAccessFile(apkPath, "r")) {
        byte[] endRecord = new byte[22];
        // Fast path: with no archive comment, the 22-byte end record sits at the very end of the
        // file. Its central-directory offset is at byte 16 and its entry count at byte 10.
        randomAccessFile.seek(randomAccessFile.length() - 22);
        randomAccessFile.readFully(endRecord);
        ChunkPosition chunkPosition = readInt(endRecord, 0) == 1347093766 ? new ChunkPosition(readUnsignedInt(endRecord, 16), readUnsignedShort(endRecord, 10)) : null;
        if (chunkPosition == null) {
            // The archive has a comment: scan backwards for the end of central directory signature.
            long length = randomAccessFile.length();
            long position = length - 22;
            // 65558 is 22 plus 65535, the longest comment the record's 16-bit length can describe,
            // so the record cannot start earlier than this.
            long lowerBound = length - 65558;
            if (lowerBound < 0) {
                lowerBound = 0;
            }
            // Search windows are at most 1024 bytes, and a file shorter than that is read whole.
            int min = (int) Math.min(1024L, randomAccessFile.length());
            byte[] searchBuffer = new byte[min];
            byte[] recordBuffer = new byte[22];
            search:
            while (true) {
                // Each window steps back by min - 3 bytes (1021 for a full window), so consecutive
                // windows overlap by three bytes and a signature crossing their boundary is still
                // seen. The start is clamped at lowerBound.
                position = Math.max((position - ((long) min)) + 3, lowerBound);
                randomAccessFile.seek(position);
                randomAccessFile.readFully(searchBuffer);
                int i = min - 4;
                // Only every fourth byte, from the window's end backwards, is examined.
                for (int offset = i; offset >= 0; offset = offset - 4) {
                    int shift = -1;
                    // The byte's value gives its place within the four-byte signature, so offset -
                    // shift is where a signature would start. Any other value leaves shift at -1,
                    // and the byte is skipped.
                    switch (searchBuffer[offset]) {
                        case 5:
                            shift = 2;
                            break;
                        case 6:
                            shift = 3;
                            break;
                        case 75:
                            shift = 1;
                            break;
                        case 80:
                            shift = 0;
                            break;
                    }
                    // offset >= shift keeps the candidate start inside the buffer.
                    if (shift >= 0 && offset >= shift && readInt(searchBuffer, offset - shift) == 1347093766) {
                        randomAccessFile.seek((position + ((long) offset)) - ((long) shift));
                        randomAccessFile.readFully(recordBuffer);
                        chunkPosition = new ChunkPosition(readUnsignedInt(recordBuffer, 16), readUnsignedShort(recordBuffer, 10));
                        break search;
                    }
                }
                // Reaching lowerBound without a match means no end record exists in the allowed
                // range.
                if (position == lowerBound) {
                    throw new ZipException(String.format("End Of Central Directory signature not found in APK %s", new Object[]{apkPath}));
                }
            }
        }
        // Names are compared as raw UTF-8 bytes, so the match is exact and case-sensitive.
        byte[] bytes = filePath.getBytes("UTF-8");
        byte[] header = new byte[46];
        byte[] nameBuffer = new byte[bytes.length];
        long entryOffset = chunkPosition.offset;
        Long localHeaderOffset = null;
        // Walks at most chunkPosition.hashCode fixed 46-byte central-directory headers, the entry
        // count read from the end record.
        for (int entryIndex = 0; entryIndex < chunkPosition.hashCode; ) {
            randomAccessFile.seek(entryOffset);
            randomAccessFile.readFully(header);
            int signature = readInt(header, 0);
            // Every header must start with the central-directory signature named in the exception
            // below. Anything else means the computed offsets no longer land on a header.
            if (signature == 1347092738) {
                randomAccessFile.seek(entryOffset + 28);
                int nameLength = readUnsignedShort(header, 28);
                // Only names of equal byte length are read and compared, which skips the read for
                // every other entry.
                if (nameLength == bytes.length) {
                    randomAccessFile.seek(entryOffset + 46);
                    randomAccessFile.read(nameBuffer);
                    if (Arrays.equals(nameBuffer, bytes)) {
                        // Bytes 42 to 45 of the header give the entry's local-header offset.
                        localHeaderOffset = Long.valueOf(readUnsignedInt(header, 42));
                        break;
                    }
                }
                // The next header follows this one's fixed 46 bytes plus its name, extra-field and
                // comment lengths, from bytes 28, 30 and 32. With a 10-byte name, no extra field
                // and no comment, the step is 56.
                entryOffset += (long) (46 + nameLength + readUnsignedShort(header, 30) + readUnsignedShort(header, 32));
                entryIndex++;
            } else {
                throw new ZipException(String.format("Missing central directory file header signature when looking for file %s in APK %s. Read %d entries out of %d. Found %d instead of the header signature %d.", new Object[]{filePath, apkPath, Integer.valueOf(entryIndex), Integer.valueOf(chunkPosition.hashCode), Integer.valueOf(signature), 1347092738}));
            }
        }
        if (localHeaderOffset == null) {
            return null;
        }
        long longValue = localHeaderOffset;
        byte[] localHeader = new byte[8];
        // Bytes 22 to 29 of the local header hold the uncompressed size and the name and
        // extra-field lengths. The local lengths can differ from the central ones, so they are
        // read here.
        randomAccessFile.seek(longValue + 22);
        randomAccessFile.readFully(localHeader);
        long readUnsignedInt = readUnsignedInt(localHeader, 0);
        // Data starts after the 30-byte local header plus its name and extra field. For a 10-byte
        // name and a 4-byte extra field at offset 100, that is 144.
        return new BikeUserController(apkPath, longValue + 30 + ((long) readUnsignedShort(localHeader, 4)) + ((long) readUnsignedShort(localHeader, 6)), readUnsignedInt);
        }
    }

    /**
     * Does nothing without a connection or when a hint is already set. The nearest WithHint
     * ancestor supplies the hint.
     */
    public static void fillHintFromParent(View view, InputConnection inputConnection, EditorInfo outAttrs) {
        if (inputConnection == null || outAttrs.hintText != null) {
            return;
        }
        ViewParent parent = view.getParent();
        // The walk ends at the first parent that is not a View, leaving hintText null when no
        // WithHint ancestor exists.
        while (parent instanceof View) {
            if (parent instanceof WithHint) {
                outAttrs.hintText = ((WithHint) parent).getHint();
                return;
            } else {
                parent = parent.getParent();
            }
        }
    }

    /**
     * Linear scan comparing attribute names exactly, with no namespace check. Returns the value of
     * the first match, or null when none matches.
     */
    public static final String findAttribute(String name, XmlResourceParser xmlResourceParser) {
        for (int i = 0; i < xmlResourceParser.getAttributeCount(); i++) {
            if (xmlResourceParser.getAttributeName(i).equals(name)) {
                return xmlResourceParser.getAttributeValue(i);
            }
        }
        return null;
    }
}
