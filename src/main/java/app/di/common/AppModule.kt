/*
 * Provides the app-wide objects that others are built from. The application is the Context, and a
 * ContextSupplier lambda returns it for both error handlers. One Moshi feeds the plain
 * MoshiSerializer, which the compressible serializer wraps. Each StateBundler takes one of the two
 * serializers, so the bundlers differ only in whether their stored text is compressed.
 * FirebaseLogger shares the plain serializer.
 */
package app.di.common

import android.app.Application
import android.content.Context
import android.util.Base64
import app.device2.ContextSupplier
import app.device2.StateBundler
import app.firebase.FirebaseLogger
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.util.Serializer
import com.squareup.moshi.Moshi
import java.io.ByteArrayOutputStream
import java.lang.reflect.Type
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import moshi.adapter.EnumAdapterFactory
import moshi.adapter.LenientAdapterFactory
import moshi.adapter.MoshiSerializer
import moshi.adapter.StringAdapterFactory

/**
 * Root module: the application context, the app-wide error handlers and the serialization chain
 * (Moshi -> Serializer -> StateBundlers, FirebaseLogger).
 */
class AppModule(private val application: Application) {

    fun provideContext(): Context = application

    fun provideContextSupplier(): ContextSupplier = ContextSupplier { application }

    fun provideDialogErrorFunctions(contextSupplier: ContextSupplier): ReleaseErrorHandler = ReleaseErrorHandler(contextSupplier)

    fun provideLogErrorFunctions(contextSupplier: ContextSupplier): DebugErrorHandler = DebugErrorHandler(contextSupplier)

    // Strings and enums first, then the lenient Kotlin reflection adapter for everything else.
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(StringAdapterFactory())
        .add(EnumAdapterFactory())
        .add(LenientAdapterFactory())
        .build()

    fun provideSerializer(moshi: Moshi): Serializer = MoshiSerializer(moshi)

    fun provideCompressibleSerializer(serializer: Serializer): Serializer = CompressibleSerializer(serializer)

    fun provideIntentExtractor(serializer: Serializer): StateBundler = StateBundler(serializer)

    /**
     * Stores gzip and Base64 text instead of JSON, so a value must be read back by the same
     * bundler that wrote it.
     */
    fun provideCompressIntentExtractor(compressibleSerializer: Serializer): StateBundler = StateBundler(compressibleSerializer)

    fun provideFirebaseLogger(serializer: Serializer, logErrorFunctions: DebugErrorHandler): FirebaseLogger =
        FirebaseLogger(serializer, logErrorFunctions)

    /**
     * Wraps the plain serializer and stores its text gzip-compressed and Base64-encoded, for
     * size-limited stores (saved instance state, WorkManager data).
     */
    private class CompressibleSerializer(private val serializer: Serializer) : Serializer {
        override fun <T> serialize(value: T, type: Type): String {
            val bytes = ByteArrayOutputStream()
            // use closes the gzip stream, writing its trailer, before the bytes are read below;
            // reading them inside the block would give a truncated stream.
            GZIPOutputStream(bytes).use { it.write(serializer.serialize(value, type).toByteArray()) }
            // NO_WRAP keeps the result on one line with no newline characters.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
        }

        // A null json reaches the inner deserializer as null. Otherwise the text is
        // Base64-decoded, gunzipped and read as UTF-8 before parsing, so text not made by
        // serialize fails in decoding.
        override fun <T> deserialize(json: String?, type: Type): T = serializer.deserialize(
            json?.let { GZIPInputStream(Base64.decode(it, Base64.NO_WRAP).inputStream()).reader().readText() },
            type
        )
    }
}
