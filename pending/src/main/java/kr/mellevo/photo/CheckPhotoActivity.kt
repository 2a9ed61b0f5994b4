/*
 * Shows a list of photo URIs in a pager and lets the user accept or dismiss it. The list arrives
 * under KEY_INPUT_PHOTO_URIS. The toolbar's end action returns that same list under
 * KEY_OUTPUT_PHOTO_URIS with RESULT_OK, while back and the back icon return RESULT_CANCELED.
 */
package kr.mellevo.photo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.lifecycle7.untilLifecycle
import app.binding2.CheckPhotoBinding
import app.binding2.ItemPhotoBinding
import app.ui.extensions.throttleUi
import ms.BaseAdapter
import ms.BaseViewHolder
import ms.Item
import io.reactivex.rxkotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks
import app.lifecycle.AutoDisposeActivity
import rx.single.observeOnMain

class CheckPhotoActivity : AutoDisposeActivity() {
    companion object {
        const val KEY_INPUT_PHOTO_URIS = "key_input_photo_uris"
        const val KEY_OUTPUT_PHOTO_URIS = "key_output_photo_uris"
    }

    private val bindingLazy = lazy { CheckPhotoBinding.inflate(layoutInflater) }

    private val adapterLazy = lazy { PhotoAdapter() }

    /**
     * Stays null when the input extra is absent; then no adapter is attached and the end action
     * returns a null list.
     */
    private var photoUris: ArrayList<Uri>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingLazy.value.root)

        setResult(RESULT_CANCELED)
        i2.d1_2.setDecorFitsSystemWindows(window, false)

        if (intent.hasExtra(KEY_INPUT_PHOTO_URIS)) {
            // The adapter is attached to the pager before the list is submitted; the !! throws if
            // the extra is present but yields no list.
            photoUris = intent.getParcelableArrayListExtraCompat(KEY_INPUT_PHOTO_URIS, Uri::class.java).apply {
                bindingLazy
                    .value
                    .viewPager
                    .adapter = adapterLazy.value

                adapterLazy
                    .value
                    .submitList(this!!.map { Photo(uri = it) })
            }
        }

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Sets the cancel result explicitly before finishing, regardless of any result set
                // earlier.
                override fun handleOnBackPressed() {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        )

        // Goes through the dispatcher so the icon and system back share one handler; stream errors
        // are rethrown only in debug builds and otherwise ignored.
        bindingLazy
            .value
            .toolbar
            .backIcon
            .clicks()
            .throttleUi()
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(
                onNext = { onBackPressedDispatcher.onBackPressed() },
                onError = { if (BuildConfig.DEBUG) throw it }
            )

        bindingLazy
            .value
            .toolbar
            .end1TextAction
            .clicks()
            .throttleUi()
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(
                onNext = {
                    setResult(
                        RESULT_OK,
                        Intent().putParcelableArrayListExtra(KEY_OUTPUT_PHOTO_URIS, photoUris)
                    )

                    finish()
                },
                onError = { if (BuildConfig.DEBUG) throw it }
            )
    }

    /**
     * Wraps each URI as an adapter item; as a data class, two items with the same URI compare
     * equal.
     */
    data class Photo(val uri: Uri) : Item

    inner class PhotoViewHolder(binding: ItemPhotoBinding) : BaseViewHolder<Photo, ItemPhotoBinding>(binding) {
        override fun onBind(item: Photo, position: Int) {
            com.bumptech.glide.Glide
                .with(binding.root)
                .load(item.uri)
                .into(binding.photoView)
        }
    }

    inner class PhotoAdapter : BaseAdapter<Photo>() {
        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Photo, *> =
            ItemPhotoBinding
                .inflate(layoutInflater, parent, false)
                .let { PhotoViewHolder(binding = it) }

        /**
         * Every position uses the single PhotoViewHolder type.
         */
        override fun getItemViewType(position: Int): Int = 0
    }
}
