/*
 * Lists the design-component reference entries in a RecyclerView and wires the toolbar's
 * night-mode toggle and back button. onInject builds the activity's component from
 * ErrorFunctionsModule and MainReferenceViewModelProvider and fills the injected fields, which
 * onCreate then reads. The view model's designComponentList stream goes to AdapterSubmitAction,
 * and each bound row hands its own click stream to OpenComponentScene. Every subscription ends
 * with the activity's lifecycle, except row clicks, which end with their view holder's.
 */
package kr.mellevo.socarapp4.feature.developer.reference

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBindingActivity
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import jz.AppComponent
import mellevo.Mellevo.databinding.ActivityMainReferenceBinding
import mellevo.Mellevo.databinding.DebugItemSimpleTextBinding
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter

/**
 * Developer screen that lists the design-component reference screens and opens the one tapped;
 * the toolbar's end text switches night mode. Written from its injector, view model and the
 * handler objects beside it.
 */
class MainReferenceActivity : BaseBindingActivity<ActivityMainReferenceBinding>() {

    override fun bindingFactory(): BindingFactory = BindingFactory(ActivityMainReferenceBinding::inflate)

    @Inject
    lateinit var viewModel: MainReferenceViewModel

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * The safe cast makes this null whenever the RecyclerView holds no ItemAdapter, for example
     * before onCreate sets one.
     */
    val adapter: ItemAdapter?
        get() = binding.recyclerView.adapter as? ItemAdapter

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent.plus(ErrorFunctionsModule { activity })
            .plus(MainReferenceViewModelProvider(activity, savedInstanceState))
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The label is set once, from the mode in effect when the screen opens: MODE_NIGHT_YES
        // shows "dark", MODE_NIGHT_NO shows "light", and follow-system or any other value shows
        // "system".
        binding.toolbar.end1TextAction.text = modeToString(AppCompatDelegate.getDefaultNightMode())
        binding.toolbar.end1TextAction.clicks()
            .throttleUi()
            .map {
                // Any mode other than MODE_NIGHT_YES maps to MODE_NIGHT_YES. So from "system" the
                // first tap picks dark, and only a tap while dark picks light.
                if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) AppCompatDelegate.MODE_NIGHT_NO
                else AppCompatDelegate.MODE_NIGHT_YES
            }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = NightModeApplier(this))

        binding.toolbar.navigationClicks()
            .throttleUi()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BackPressAction(this))

        // The adapter is set before the list subscription below starts, so the adapter property
        // already returns it when the first list arrives.
        binding.recyclerView.adapter = ItemAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(getContext())

        // Errors inside the list stream go to logErrorFunctions before the stream resumes. Only an
        // error that reaches the subscriber uses the dialog handler.
        viewModel.designComponentList.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = AdapterSubmitAction(this))
    }

    fun modeToString(mode: Int): String = when (mode) {
        AppCompatDelegate.MODE_NIGHT_YES -> "dark"
        AppCompatDelegate.MODE_NIGHT_NO -> "light"
        else -> "system"
    }

    /**
     * It is an inner class so its rows can reach the activity's injected error handlers and pass
     * the activity to OpenComponentScene.
     */
    inner class DesignComponentViewHolder(parent: ViewGroup) : BindingViewHolder<MainReferenceViewModel.ItemHolder, MainReferenceViewModel.ItemHolder.DesignComponent, DebugItemSimpleTextBinding>(parent, DebugItemSimpleTextBinding::inflate) {

        /**
         * If itemView is not a TextView, the name is left unset but the click stream is still
         * wired.
         */
        override fun onBind(item: MainReferenceViewModel.ItemHolder.DesignComponent, position: Int) {
            (itemView as? TextView)?.text = item.name
            // Each bind subscribes a new click stream, scoped by untilLifecycle(this) to the view
            // holder rather than the activity.
            itemView.clicks()
                .throttleUi()
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = OpenComponentScene(this@MainReferenceActivity, item))
        }
    }

    inner class ItemAdapter : ViewBindingItemAdapter<MainReferenceViewModel.ItemHolder>() {

        /**
         * There is one view type, so every row is built as a DesignComponentViewHolder.
         */
        override fun getItemViewType(position: Int): Int = 0

        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<MainReferenceViewModel.ItemHolder, *, *> =
            DesignComponentViewHolder(parent)
    }
}
