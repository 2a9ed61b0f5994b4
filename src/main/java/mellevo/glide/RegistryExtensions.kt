/*
 * Registers three loaders for a model class, one each for InputStream, ParcelFileDescriptor and
 * AssetFileDescriptor data, all sharing one mapping from model to string that is then loaded like
 * a string URI. The append variant places them after loaders already registered, the prepend
 * variant ahead of them.
 */
package mellevo.glide

import android.content.res.AssetFileDescriptor
import android.os.ParcelFileDescriptor
import com.bumptech.glide.Registry
import java.io.InputStream

fun <Model> Registry.appendStringHolder(modelClass: Class<Model>, mapping: (Model) -> String?): Registry {
    return append(modelClass, InputStream::class.java, StringUriLoader.InputStreamFactory(mapping))
        .append(modelClass, ParcelFileDescriptor::class.java, StringUriLoader.ParcelFileDescriptorFactory(mapping))
        .append(modelClass, AssetFileDescriptor::class.java, StringUriLoader.AssetFileDescriptorFactory(mapping))
}

fun <Model> Registry.prependStringHolder(modelClass: Class<Model>, mapping: (Model) -> String?): Registry {
    // Prepending in reverse leaves InputStream first, then ParcelFileDescriptor, then
    // AssetFileDescriptor, the same relative order the append variant produces.
    return prepend(modelClass, AssetFileDescriptor::class.java, StringUriLoader.AssetFileDescriptorFactory(mapping))
        .prepend(modelClass, ParcelFileDescriptor::class.java, StringUriLoader.ParcelFileDescriptorFactory(mapping))
        .prepend(modelClass, InputStream::class.java, StringUriLoader.InputStreamFactory(mapping))
}
