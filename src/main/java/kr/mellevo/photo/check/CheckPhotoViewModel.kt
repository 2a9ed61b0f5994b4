/*
 * Keeps the screen's photo URIs in a state relay, seeded by initialize and shrunk by deletePhoto.
 * items maps each emitted list to Photo list items for the adapter. isPhotoUrisChanged records
 * that a deletion was requested, which the back handler checks to decide whether to return a
 * result.
 */
package kr.mellevo.photo.check

import android.content.Context
import android.net.Uri
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import app.lifecycle7.untilLifecycle
import ui.recycler.Item
import app.relay.StateRelay
import rx.single.subscribeOnIo
import app.state.FieldOnly
import app.lifecycle6.AutoDisposeViewModel

class CheckPhotoViewModel(
    applicationContext: Context,
    logErrorFunctions: DebugErrorHandler,
    dialogErrorFunctions: ReleaseErrorHandler
) : AutoDisposeViewModel() {

    @FieldOnly
    val photoUris = StateRelay.create<List<Uri>>(emptyList())
    @FieldOnly
    var isPhotoUrisChanged = false
        private set
    private val dialogErrors = dialogErrorFunctions

    data class Photo(
        val uri: Uri
    ) : Item

    val items
        get() = photoUris.flowable().map { it.map(::Photo) }

    fun initialize(uris: List<Uri>) {
        photoUris.onNext(uris)
    }

    fun deletePhoto(uri: Uri) {
        // The flag is set before the removal runs, so it stays true even if the removal fails or
        // the URI was not in the list.
        if (!isPhotoUrisChanged) {
            isPhotoUrisChanged = true
        }
        // Takes one snapshot of the list, copies it, removes the first equal URI off the main
        // thread and republishes the copy.
        photoUris.first().map {
            it.toMutableList()
                .apply { remove(uri) }
        }.subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrors.onError) {
                photoUris.onNext(it)
            }
    }
}
