/*
 * Lets Glide load any model that can be reduced to a string: a caller-supplied mapping turns the
 * model into a string, and Glide's StringLoader, wrapped around a Uri loader for the same data
 * type, turns that string into a Uri and fetches the data. Each of the three factories asks the
 * MultiModelLoaderFactory for the matching Uri loader when Glide builds it, then pairs that loader
 * with the factory's mapping.
 */
package mellevo.glide

import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.StringLoader
import java.io.InputStream

// Maps a model to a string and loads it through the string loader; models that map to null are not handled.
class StringUriLoader<Model : Any, Data : Any>(
    uriLoader: ModelLoader<Uri, Data>,
    private val mapping: (Model) -> String?
) : ModelLoader<Model, Data> {

    /**
     * StringLoader turns the mapped string into a Uri and delegates the actual fetch to uriLoader.
     */
    private val loader = StringLoader(uriLoader)

    /**
     * The mapping runs again here as well as in handles; a null result means no load data is
     * built.
     */
    override fun buildLoadData(model: Model, width: Int, height: Int, options: Options): ModelLoader.LoadData<Data>? {
        return mapping(model)?.let { loader.buildLoadData(it, width, height, options) }
    }

    override fun handles(model: Model): Boolean {
        // Comparing with true makes a null mapping, or an unparseable string, count as not
        // handled.
        return mapping(model)?.let { loader.handles(it) } == true
    }

    class InputStreamFactory<Model : Any>(private val mapping: (Model) -> String?) : ModelLoaderFactory<Model, InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Model, InputStream> {
            val uriLoader = multiFactory.build(Uri::class.java, InputStream::class.java)
            return StringUriLoader(uriLoader, mapping)
        }

        /**
         * The factory holds only the mapping, so teardown has nothing to release.
         */
        override fun teardown() = Unit
    }

    class ParcelFileDescriptorFactory<Model : Any>(private val mapping: (Model) -> String?) : ModelLoaderFactory<Model, ParcelFileDescriptor> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Model, ParcelFileDescriptor> {
            val uriLoader = multiFactory.build(Uri::class.java, ParcelFileDescriptor::class.java)
            return StringUriLoader(uriLoader, mapping)
        }

        override fun teardown() = Unit
    }

    class AssetFileDescriptorFactory<Model : Any>(private val mapping: (Model) -> String?) : ModelLoaderFactory<Model, AssetFileDescriptor> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Model, AssetFileDescriptor> {
            val uriLoader = multiFactory.build(Uri::class.java, AssetFileDescriptor::class.java)
            return StringUriLoader(uriLoader, mapping)
        }

        override fun teardown() = Unit
    }
}
