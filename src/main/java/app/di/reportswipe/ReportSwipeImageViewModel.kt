/*
 * Holds the state of a swipeable photo viewer in relays and deletes the selected photo.
 * deletePhoto reads the current values of deleteEnabled, selectedOffset and photoList once. It
 * then emits a shortened list and an adjusted selection, and errors go to the injected dialog
 * handler. The handlers are filled by onInject through an ErrorModule, so injection has to happen
 * before deletePhoto runs.
 */
package app.di.reportswipe

import app.device2.ContextSupplier
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.state.FieldOnly
import app.uri.emptyString
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.subscribeOnIo

class ReportSwipeImageViewModel : BaseViewModel() {

    @FieldOnly
    val title: StateRelay<String> = StateRelay.create(emptyString())

    @FieldOnly
    val deleteEnabled = StateRelay.create(false)

    @FieldOnly
    val photoList: StateRelay<List<@JvmSuppressWildcards UriString>> = StateRelay.create(emptyList())

    @FieldOnly
    val selectedOffset: StateRelay<Optional<Int>> = StateRelay.create(Optional.none())

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Does nothing when deletion is disabled, no offset is set, or the offset is outside the list.
     * Example: a list of 3 with offset 2 becomes a list of 2 with offset coerced to 1. A list of 1
     * becomes an empty list with no selection. The selection is emitted before the new list.
     */
    fun deletePhoto() {
        io.reactivex.rxkotlin.Singles.zip(
            deleteEnabled.first(),
            selectedOffset.first(),
            photoList.first()
        )
            .filter { (enabled) -> enabled }
            .filter { (_, offset) -> offset.isDefined }
            .map { (enabled, offset, list) ->
                Triple(enabled, offset.getOrThrow(), list)
            }
            .filter { (_, offset, list) -> offset >= 0 && offset < list.size }
            .map { (_, offset, list) ->
                list.toMutableList()
                    .apply { removeAt(offset) }
                    .let { newList ->
                        // Keep the selection inside the shrunken list, or clear it when the list is empty
                        val range = 0 until newList.size
                        val newOffset: Optional<Int> = when {
                            range.isEmpty() -> Optional.none()
                            else -> offset.coerceIn(range).asOptional()
                        }

                        Pair(newList, newOffset)
                    }
            }
            .subscribeOnIo()
            .untilLifecycle(this@ReportSwipeImageViewModel)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = { (newList, newOffset) ->
                    selectedOffset.onNext(newOffset)
                    photoList.onNext(newList)
                }
            )
    }

    /**
     * Builds the subcomponent with an ErrorModule over this view model's context supplier, which
     * fills the two lateinit handlers.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ErrorModule(contextSupplier = contextSupplier))
            .inject(this)
    }

}
