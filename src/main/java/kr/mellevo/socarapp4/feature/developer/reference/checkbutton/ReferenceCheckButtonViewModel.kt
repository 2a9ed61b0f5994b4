/*
 * Holds the state for a reference screen of check buttons in StateRelays: a fixed list of headers
 * and button styles, a text, an enabled flag and the set of checked positions. Clicks reach
 * checkItem, which toggles one position and pushes a new set, while checkAll and unCheckAll
 * replace the set outright. The mapper and applier types in this package take values of these
 * relay types and apply them to button views. onInject must run before checkItem so that the
 * injected error handlers are set.
 */
package kr.mellevo.socarapp4.feature.developer.reference.checkbutton

import auth.error.ApiErrorHandler
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.developer.checkbutton.ApiErrorModule
import rx.single.subscribeOnIo
import ui.recycler.Item
import app.relay.StateRelay
import mellevo.Mellevo.R
import io.reactivex.rxkotlin.subscribeBy
import app.device2.ContextSupplier
import app.uri.emptyString

class ReferenceCheckButtonViewModel : BaseViewModel() {

    /**
     * Starts as emptyString() and has the String type that ButtonTextMapper takes.
     */
    val dataText: StateRelay<String> = StateRelay.create(emptyString())
    val enabled: StateRelay<Boolean> = StateRelay.create(true)
    /**
     * Holds list positions, not button identities, and each CheckButtonStateMapper looks up its
     * own position here. Nothing is checked at the start.
     */
    val checkedItems: StateRelay<Set<Int>> = StateRelay.create(emptySet())
    /**
     * Fifteen entries at positions 0 to 14: five headers, each followed by a large-style button
     * and a normal-style button. In the last pair, iconRes is null.
     */
    val items: StateRelay<List<ItemHolder>> = StateRelay.create(
        listOf(
            ItemHolder.Header(title = "checkButton[ic_check_body1,2_grey]"),
            ItemHolder.CheckButton(
                iconRes = R.drawable.ic_24_check_on,
                iconTintRes = R.color.selector_checkbutton_icon_grey,
                textColor = R.color.selector_checkbutton_text_grey,
                isLargeStyle = true
            ),
            ItemHolder.CheckButton(
                iconRes = R.drawable.ic_24_check_on,
                iconTintRes = R.color.selector_checkbutton_icon_grey,
                textColor = R.color.selector_checkbutton_text_grey,
                isLargeStyle = false
            ),
            ItemHolder.Header(title = "checkButton[ic_check_body1,2_blue]"),
            ItemHolder.CheckButton(
                iconRes = R.drawable.ic_24_check_on,
                iconTintRes = R.color.selector_checkbutton_icon_blue,
                textColor = R.color.selector_checkbutton_text_grey,
                isLargeStyle = true
            ),
            ItemHolder.CheckButton(
                iconRes = R.drawable.ic_24_check_on,
                iconTintRes = R.color.selector_checkbutton_icon_blue,
                textColor = R.color.selector_checkbutton_text_grey,
                isLargeStyle = false
            ),
            ItemHolder.Header(title = "checkButton[ic_checkonly_body1,2_grey]"),
            ItemHolder.CheckButton(
                iconRes = R.drawable.ic_24_checkonly,
                iconTintRes = R.color.selector_checkbutton_icon_grey,
                textColor = R.color.selector_checkbutton_text_grey,
                isLargeStyle = true
            ),
            ItemHolder.CheckButton(
                iconRes = R.drawable.ic_24_checkonly,
                iconTintRes = R.color.selector_checkbutton_icon_grey,
                textColor = R.color.selector_checkbutton_text_grey,
                isLargeStyle = false
            ),
            ItemHolder.Header(title = "checkButton[ic_checkonly_body1,2_blue]"),
            ItemHolder.CheckButton(
                iconRes = R.drawable.ic_24_checkonly,
                iconTintRes = R.color.selector_checkbutton_icon_blue,
                textColor = R.color.selector_checkbutton_text_grey,
                isLargeStyle = true
            ),
            ItemHolder.CheckButton(
                iconRes = R.drawable.ic_24_checkonly,
                iconTintRes = R.color.selector_checkbutton_icon_blue,
                textColor = R.color.selector_checkbutton_text_grey,
                isLargeStyle = false
            ),
            ItemHolder.Header(title = "checkButton[text_body1,2]"),
            ItemHolder.CheckButton(
                iconRes = null,
                iconTintRes = R.color.selector_checkbutton_icon_blue,
                textColor = R.color.selector_checkbutton_text_blue,
                isLargeStyle = true
            ),
            ItemHolder.CheckButton(
                iconRes = null,
                iconTintRes = R.color.selector_checkbutton_icon_blue,
                textColor = R.color.selector_checkbutton_text_blue,
                isLargeStyle = false
            )
        )
    )

    /**
     * These are the list rows. isLargeStyle decides whether the mappers target checkButtonBody1 or
     * checkButtonBody2, and iconRes is null for the entries under the text header.
     */
    sealed class ItemHolder : Item {
        data class CheckButton(
            val iconRes: Int?,
            val iconTintRes: Int,
            val textColor: Int,
            val isLargeStyle: Boolean
        ) : ItemHolder()

        data class Header(
            val title: String
        ) : ItemHolder()
    }

    @Inject
    lateinit var api2ErrorFunctions: ApiErrorHandler

    /**
     * Its onError handles failures in checkItem's toggle chain.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Toggles position in checkedItems: it reads the current set once, copies it into a mutable
     * set, flips membership and emits an immutable copy. With {1, 2}, position 2 gives {1} and
     * position 4 gives {1, 2, 4}.
     */
    fun checkItem(position: Int) {
        // The work subscribes on the IO scheduler and is bound to this view model through
        // untilLifecycle. Errors go to dialogErrorFunctions.onError.
        checkedItems.first()
            .map { checkedItems ->
                checkedItems.toMutableSet().apply {
                    if (contains(position)) {
                        remove(position)
                    } else {
                        add(position)
                    }
                }.toSet()
            }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = checkedItems::onNext
            )
    }

    /**
     * Marks every position by emitting {0, …, 14}, which covers all fifteen items, headers
     * included.
     */
    fun checkAll() {
        checkedItems.onNext((0 until 15).toSet())
    }

    /**
     * Replaces the set with an empty one, so every CheckButtonStateMapper yields false.
     */
    fun unCheckAll() {
        checkedItems.onNext(emptySet())
    }

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent
            .plus(ApiErrorModule(contextSupplier))
            .inject(this)
    }
}
