/*
 * Builds a developer reference screen that lists check buttons in a RecyclerView and drives them
 * from one shared view model. onInject fills the view model and two error handlers, and onCreate
 * then connects the toolbar, a text field, select and unselect buttons and a disable switch to
 * view model calls and subjects. The view model's items stream feeds CheckButtonAdapter, which
 * picks a header holder or a check-button holder for each item. Each CheckButtonViewHolder
 * subscribes to the view model's checkedItems, dataText and enabled streams to update its visible
 * button, and sends clicks back through checkItem with its bound index.
 */
package kr.mellevo.socarapp4.feature.developer.reference.checkbutton

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBindingActivity
import com.jakewharton.rxbinding3.widget.checkedChanges
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import app.rxview.clicks
import jz.AppComponent
import app.view.rx.textChanges
import javax.inject.Inject
import kr.mellevo.socarapp4.feature.developer.reference.checkbutton.ReferenceCheckButtonViewModel.ItemHolder
import app.lifecycle7.untilLifecycle
import app.developer.checkbutton.ApiErrorModule
import app.developer.checkbutton.ReferenceCheckButtonModule
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.databinding.ActivityReferenceCheckButtonBinding
import mellevo.Mellevo.databinding.ItemReferenceCheckButtonBinding
import mellevo.Mellevo.databinding.ItemReferenceHeaderBinding

class ReferenceCheckButtonActivity : BaseBindingActivity<ActivityReferenceCheckButtonBinding>() {

    companion object

    /**
     * Holds the screen's shared state: dataText and enabled are pushed to with onNext and read
     * with flowable(), items feeds the list, and checkedItems drives every button's checked state.
     */
    @Inject lateinit var viewModel: ReferenceCheckButtonViewModel

    /**
     * Handles errors from user-input streams in their catch step, and is the onError handler for
     * every subscription in this file.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Used only in the catch step of the items, dataText and enabled streams; their final onError
     * still goes to dialogErrorFunctions.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    // 주입
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // The three lateinit fields above are filled only by this inject call, so reading them
        // before it runs throws UninitializedPropertyAccessException.
        appComponent
            .plus(ApiErrorModule { activity })
            .plus(ReferenceCheckButtonModule(activity, savedInstanceState))
            .inject(this)
    }

    // 초기화
    override fun createBindingFactory(): BaseBindingActivity<ActivityReferenceCheckButtonBinding>.BindingFactory =
        BindingFactory(ActivityReferenceCheckButtonBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter is set here, before the items subscription below, because that subscription
        // reaches the adapter through a safe cast and would drop every list if the adapter were
        // missing.
        binding.recyclerView.adapter = CheckButtonAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // 뷰 타입별 재사용 풀 설정
        binding.recyclerView.recycledViewPool.let { pool ->
            ViewType.values().forEach { type ->
                pool.setMaxRecycledViews(type.viewType, 1)
            }
        }

        // A navigation click closes the screen.
        binding
            .toolbar
            .navigationClicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = { finish() }
            )

        // Mapping to String gives distinctUntilChanged a fixed value to compare by content, so
        // only real text edits reach dataText, and every check button then shows that text.
        binding
            .editTextSelection
            .textChanges()
            .toFlowable(io.reactivex.BackpressureStrategy.LATEST)
            .map { it.toString() }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                viewModel.dataText.onNext(it)
            }

        // Asks the view model to check every item; the buttons update through their checkedItems
        // subscriptions rather than directly.
        binding
            .buttonSelect
            .clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                viewModel.checkAll()
            }

        // Clears all checks, again shown only through checkedItems.
        binding
            .buttonUnselect
            .clicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                viewModel.unCheckAll()
            }

        // Reads the current enabled value once to set up the switch. The switch is inverted:
        // checked means disabled, so enabled = true leaves it unchecked.
        viewModel
            .enabled
            .first()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onSuccess = { enabled -> binding.switchDisable.isChecked = !enabled }
            )


        // skipInitialValue keeps the switch's starting state from being written back, and the
        // negation keeps the same inversion: turning the switch on pushes enabled = false.
        binding.switchDisable
            .checkedChanges()
            .skipInitialValue()
            .distinctUntilChanged()
            .toFlowable(io.reactivex.BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { isDisabled ->
                viewModel.enabled.onNext(!isDisabled)
            }

        // Each distinct item list replaces the adapter's contents on the main thread.
        viewModel
            .items
            .flowable()
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                (binding.recyclerView.adapter as? CheckButtonAdapter)?.submitList(it)
            }
    }


    /**
     * viewType values from this enum are used directly as indexes into values() in
     * onInstantiateViewHolder, so each constant's viewType must match its position or creation
     * maps to the wrong holder or throws.
     */
    enum class ViewType(override val poolSize: Int = 5) : ViewTypeProvider {
        HEADER(6),
        CHECK_BUTTON(6),
    }

    inner class CheckButtonAdapter : ViewBindingItemAdapter<ItemHolder>() {
        /**
         * This when has no else branch, so it must cover every ItemHolder subtype; a new subtype
         * will not compile until a branch is added here and in ViewType.
         */
        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is ItemHolder.Header -> ViewType.HEADER.viewType
            is ItemHolder.CheckButton -> ViewType.CHECK_BUTTON.viewType
        }

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<ItemHolder, *, *> = when (ViewType.values()[viewType]) {
            ViewType.HEADER -> HeaderViewHolder(parent)
            ViewType.CHECK_BUTTON -> CheckButtonViewHolder(parent)
        }
    }

    /**
     * Declared as a nested class rather than inner because it needs nothing from the activity,
     * only the item's title.
     */
    class HeaderViewHolder(parent: ViewGroup) : BindingViewHolder<ItemHolder, ItemHolder.Header, ItemReferenceHeaderBinding>(
        parent,
        ItemReferenceHeaderBinding::inflate
    ) {
        override fun onBind(item: ItemHolder.Header, index: Int) {
            binding.textTitle.setText(item.title)
        }
    }

    /**
     * Declared inner so it can reach the activity's viewModel and error handlers.
     */
    inner class CheckButtonViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder, ItemHolder.CheckButton, ItemReferenceCheckButtonBinding>(
            parent,
            ItemReferenceCheckButtonBinding::inflate
        ) {
        /**
         * Both button bodies get the same icon, tint and text color, but only one is visible:
         * body1 for large style, body2 otherwise. A null iconRes is passed as 0.
         */
        override fun onBind(item: ItemHolder.CheckButton, index: Int) {
            binding.checkButtonBody1.setVisible(item.isLargeStyle)
            binding.checkButtonBody2.setVisible(item.isLargeStyle.not())

            binding.checkButtonBody1.selectionIcon = item.iconRes ?: 0
            binding.checkButtonBody2.selectionIcon = item.iconRes ?: 0
            binding.checkButtonBody1.selectionIconTint = context.getColorStateList(item.iconTintRes)
            binding.checkButtonBody2.selectionIconTint = context.getColorStateList(item.iconTintRes)
            binding.checkButtonBody1.setTextColor(context.getColorStateList(item.textColor))
            binding.checkButtonBody2.setTextColor(context.getColorStateList(item.textColor))

            // Sets the visible body's checked state from whether the set holds this holder's
            // bind-time index; with checkedItems {0, 2}, index 2 shows checked and index 1
            // unchecked. map is used only for this side effect, so the subscriber's onNext is
            // empty.
            viewModel
                .checkedItems
                .flowable()
                .distinctUntilChanged()
                .observeOnMain()
                .map { checkedItems ->
                    val checkButton = if (item.isLargeStyle) binding.checkButtonBody1 else binding.checkButtonBody2
                    checkButton.isChecked = checkedItems.contains(index)
                }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .subscribeOnIo()
                .observeOnMain()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {})

            // Copies the current dataText into the visible body, so every check button shows
            // whatever was typed in editTextSelection.
            viewModel
                .dataText
                .flowable()
                .observeOnMain()
                .map { dataText ->
                    val checkButton = if (item.isLargeStyle) binding.checkButtonBody1 else binding.checkButtonBody2
                    checkButton.text = dataText
                }
                .distinctUntilChanged()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .subscribeOnIo()
                .observeOnMain()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {})

            // Enables or disables the visible body from the shared enabled flag, which the disable
            // switch sets.
            viewModel
                .enabled
                .flowable()
                .observeOnMain()
                .map { enabled ->
                    val checkButton = if (item.isLargeStyle) binding.checkButtonBody1 else binding.checkButtonBody2
                    checkButton.isEnabled = enabled
                }
                .distinctUntilChanged()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .subscribeOnIo()
                .observeOnMain()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {})

            // A click on either body sends the bind-time index to checkItem, and the new checked
            // state comes back through the checkedItems subscription above.
            binding
                .checkButtonBody1
                .clicks()
                .throttleUi()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .observeOnMain()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { viewModel.checkItem(index) }
                )

            // The same click handling for the small-style body, so both styles report the same
            // index.
            binding
                .checkButtonBody2
                .clicks()
                .throttleUi()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .observeOnMain()
                .untilLifecycle(this)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = { viewModel.checkItem(index) }
                )
        }
    }
}
