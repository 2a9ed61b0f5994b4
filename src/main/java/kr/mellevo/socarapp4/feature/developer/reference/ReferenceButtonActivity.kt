/*
 * Provides a screen for trying out one design component, the target, by hand. Two switches set its
 * enabled and loading state, and an edit text streams into its label. A recycler shows categories
 * and styles from the injected view model. Tapping a style applies it to the target and then
 * copies the target's state back into the switches, so the controls follow whatever the style set.
 */
package kr.mellevo.socarapp4.feature.developer.reference

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBindingActivity
import app.rxview.clicks
import app.view.rx.textChanges
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.uri.spaceText
import jz.AppComponent
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import app.lifecycle7.untilLifecycle
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import ui.recycler.BindingItemViewHolder
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import app.device2.getColorCompat
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityReferenceButtonBinding
import mellevo.Mellevo.databinding.DebugItemSimpleTextBinding
import mellevo.Mellevo.databinding.ItemBlankBinding
import app.ui.extensions.throttleUi

class ReferenceButtonActivity : BaseBindingActivity<ActivityReferenceButtonBinding>() {

    override fun bindingFactory(): BindingFactory {
        return BindingFactory(ActivityReferenceButtonBinding::inflate)
    }

    /**
     * Emits the category and style rows shown in the recycler.
     */
    @Inject
    lateinit var viewModel: ReferenceButtonViewModel

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    // The list adapter currently attached to the recycler view, if any
    val adapter: ItemAdapter?
        get() = binding.recyclerView.adapter as? ItemAdapter

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // Builds the nested component from the activity and the saved state, then fills the three
        // injected fields.
        appComponent.plus(ReferenceModule { activity })
            .plus(ReferenceButtonModule(activity, savedInstanceState))
            .inject(this)
    }

    /**
     * The work below runs after the base onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {

        binding.isEnabled.setOnCheckedChangeListener { _, isChecked ->
            binding.targetDesignComponent.isEnabled = isChecked
        }

        binding.isLoading.setOnCheckedChangeListener { _, isChecked ->
            binding.targetDesignComponent.isStateLoading = isChecked
        }

        // Each text change becomes the target's label, and LATEST backpressure keeps only the
        // newest text when the main thread lags. The catch, resume and repeat operators keep the
        // stream running after errors, and untilLifecycle ties the subscription to the activity.
        binding.editText.textChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                binding.targetDesignComponent.text = it
            }

        binding.recyclerView.adapter = ItemAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Without an item animator, list updates redraw rows directly without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.recycledViewPool.apply {
            // Caps the recycled holders per type at the enum's poolSize, which is 5 for all three
            // types.
            ViewType.values().forEach {
                setMaxRecycledViews(it.viewType, it.poolSize)
            }
        }

        viewModel.designComponentList.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                // Goes through the adapter getter, which gives null if the recycler holds an
                // adapter of another type, so the list is then dropped.
                adapter?.submitList(it)
            }

        // Copies the target's starting state into the switches, since the listeners only push
        // switch changes to the target.
        updateSwitches()
    }

    /**
     * Setting isChecked fires the listeners above, which write the same value back to the target.
     */
    fun updateSwitches() {
        binding.isEnabled.isChecked = binding.targetDesignComponent.isEnabled
        binding.isLoading.isChecked = binding.targetDesignComponent.isStateLoading
    }

    inner class CategoryViewHolder(parent: ViewGroup) : BindingViewHolder<ReferenceButtonViewModel.ItemHolder, ReferenceButtonViewModel.ItemHolder.Category, DebugItemSimpleTextBinding>(parent, DebugItemSimpleTextBinding::inflate) {

        override fun onBind(item: ReferenceButtonViewModel.ItemHolder.Category, position: Int) {

            (itemView as? TextView)?.also { text ->

                text.isClickable = false
                // Indents by depth, so depth 2 passes 8 to spaceText for the prefix.
                text.text = "${(item.depth * 4).spaceText()}${item.text}"
                // Category rows are not clickable and use the placeholder colour, which keeps them
                // apart from style rows.
                text.setTextColor(context.getColorCompat(R.color.disablePlaceholder))
            }
        }
    }

    inner class StyleViewHolder(parent: ViewGroup) : BindingViewHolder<ReferenceButtonViewModel.ItemHolder, ReferenceButtonViewModel.ItemHolder.Style, DebugItemSimpleTextBinding>(parent, DebugItemSimpleTextBinding::inflate) {

        override fun onBind(item: ReferenceButtonViewModel.ItemHolder.Style, position: Int) {

            (itemView as? TextView)?.also { text ->

                text.isClickable = true
                text.text = "${(item.depth * 4).spaceText()}${item.text}"

                // Here this is the view holder, so the click subscription is bound to the holder's
                // lifecycle, not the activity's.
                text.clicks()
                    .throttleUi()
                    .catchErrorFunctions(errorFunctions = logErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this)
                    .subscribeBy(onError = dialogErrorFunctions.onError) {
                        // The qualified binding is the activity's, not the row's own item binding.
                        this@ReferenceButtonActivity.binding.targetDesignComponent.applyComponentStyle(item.style)
                        updateSwitches()
                    }
            }
        }
    }

    /**
     * Renders a blank row for null items.
     */
    inner class BlankItemViewHolder<ItemType : Any>(parent: ViewGroup) : BindingItemViewHolder<ItemType, ItemBlankBinding>(parent, ItemBlankBinding::inflate)

    /**
     * Each type's viewType comes from ViewTypeProvider, and the adapter maps it back by ordinal.
     */
    enum class ViewType(override val poolSize: Int = 5) : ViewTypeProvider {
        CATEGORY, STYLE, PLACEHOLDER,
    }

    inner class ItemAdapter : ViewBindingItemAdapter<ReferenceButtonViewModel.ItemHolder>() {

        override fun getItemViewType(position: Int): Int {

            return when (getItem(position)) {

                is ReferenceButtonViewModel.ItemHolder.Category -> ViewType.CATEGORY
                is ReferenceButtonViewModel.ItemHolder.Style -> ViewType.STYLE
                // A null item from getItem gets the placeholder type, which is shown by
                // BlankItemViewHolder.
                null -> ViewType.PLACEHOLDER
            }.viewType
        }

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ReferenceButtonViewModel.ItemHolder, *, *> {

            // This lookup finds the right type only while each viewType equals its ordinal. For
            // example, STYLE must give 1.
            return when (ViewType.values()[viewType]) {

                ViewType.CATEGORY -> CategoryViewHolder(parent)
                ViewType.STYLE -> StyleViewHolder(parent)
                ViewType.PLACEHOLDER -> BlankItemViewHolder(parent)
            }
        }
    }

    companion object
}
