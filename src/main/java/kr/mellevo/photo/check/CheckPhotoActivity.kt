/*
 * Shows photos for review. URIs from the launch intent go to CheckPhotoViewModel, and its items
 * stream fills a ViewPager whose pages load each URI with Glide. Injection runs at the top of
 * onCreate, and the view model's init lambda either initializes it or finishes the activity.
 * Toolbar clicks and item updates run as Rx chains tied to the lifecycle. On save, every ViewModel
 * held in a public field writes its instance-state properties.
 */
package kr.mellevo.photo.check

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModel
import app.lifecycle.AutoDisposeActivity
import checkphoto.di.CheckPhotoModule
import checkphoto.di.CheckPhotoViewModelProvider
import checkphoto.di.OnBackPressedLambda
import com.bumptech.glide.Glide
import com.squareup.moshi.JsonClass
import app.binding2.CheckPhotoBinding
import app.binding2.ItemPhotoBinding
import app.di.core.ComponentHolder
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import app.device2.StateBundler
import kotlin.reflect.jvm.jvmName
import app.lifecycle7.untilLifecycle
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import ui.recycler.BindingItemAdapter
import ui.recycler.BindingItemViewHolder
import app.rxview.clicks
import app.state.ResultIntentKeys
import app.state.StartIntentKeys
import app.state.instanceStateProperties
import app.ui.extensions.throttleUi

class CheckPhotoActivity : AutoDisposeActivity() {

    /**
     * Set by inject in onCreate. The log handler catches errors on the items stream, the dialog
     * handler catches click-stream errors, and the dialog handler's onError receives errors from
     * every chain.
     */
    lateinit var logErrorFunctions: DebugErrorHandler
    lateinit var dialogErrorFunctions: ReleaseErrorHandler
    /**
     * Reads the start arguments in onCreate and writes view-model state in onSaveInstanceState.
     */
    lateinit var intentExtractor: StateBundler

    val binding: CheckPhotoBinding by lazy { CheckPhotoBinding.inflate(layoutInflater) }

    /**
     * It is an inner class so that its holders can use the activity's layoutInflater.
     */
    val adapter by lazy { PhotoAdapter() }

    /**
     * As a lateinit property its backing field is public, so the reflection in onSaveInstanceState
     * finds it.
     */
    lateinit var viewModel: CheckPhotoViewModel

    @JsonClass(generateAdapter = true)
    data class ResultItem(
        val photoUris: List<Uri>,
    ) : ResultIntentKeys

    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val photoUris: List<Uri>,
    ) : StartIntentKeys

    override fun onCreate(savedInstanceState: Bundle?) {
        ComponentHolder.provideComponent(this)
            .checkPhotoComponent()
            .plus(
                CheckPhotoModule(this)
            )
            .plus(
                CheckPhotoViewModelProvider(
                    this,
                    savedState = savedInstanceState,
                    initFunction = { viewModel ->
                        if (viewModel is CheckPhotoViewModel) {
                            // Start arguments are stored under the class name with a fixed suffix.
                            val startArgsClass = StartArgs::class
                            // Only a CheckPhotoViewModel is set up here. The key is the qualified
                            // name plus the suffix, for example
                            // kr.mellevo.photo.check.CheckPhotoActivity.StartArgs<start-intent-args>.
                            // jvmName is used only when qualifiedName is null.
                            val intentArgs = intentExtractor.extractStartIntent(
                                intent,
                                (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                                startArgsClass
                            )
                            // finish only schedules the close, so the rest of onCreate still runs
                            // with a view model that initialize never reached.
                            if (intentArgs != null) {
                                viewModel.initialize(intentArgs.photoUris)
                            } else {
                                finish()
                            }
                        }
                    }
                )
            )
            .create()
            .inject(this)
        // This runs after injection, so viewModel and the handlers are set before any later line
        // reads them.
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Cancelled stays the result unless something later sets another one.
        setResult(Activity.RESULT_CANCELED)

        // Content draws behind the system bars, so the layout itself must handle insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        onBackPressedDispatcher.addCallback(
            this,
            ActivityBackHandler(activity = this)
        )

        // Each back-icon click that passes throttleUi calls OnBackPressedLambda on the main thread
        // until the lifecycle ends.
        binding.toolbar.backIcon.clicks()
            .throttleUi()
            .catchErrorFunctions(
                errorFunctions = dialogErrorFunctions
            )
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = OnBackPressedLambda(activity = this)
            )

        // This is the same chain for the end text action, and it runs DeleteClickHandler.
        binding.toolbar.end1TextAction.clicks()
            .throttleUi()
            .catchErrorFunctions(
                errorFunctions = dialogErrorFunctions
            )
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = DeleteClickHandler(activity = this)
            )

        binding.viewPager.setAdapter(adapter)
        binding.viewPager.registerOnPageChangeCallback(PageIndicatorListener(activity = this))

        // Lists are subscribed on IO and delivered on main to PhotoListUpdater. Errors go first to
        // the log handler, and the dialog handler gets onError.
        viewModel.items
            .catchErrorFunctions(
                errorFunctions = logErrorFunctions
            )
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PhotoListUpdater(activity = this)
            )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val extractor = intentExtractor

        // Class.fields returns only public fields, including inherited ones. Values that are not
        // ViewModels are dropped.
        val viewModelFieldValues = this::class.java.fields
            .onEach { field ->
                field.isAccessible = true
            }
            .mapNotNull { field ->
                field.get(this) as? ViewModel
            }

        // Each view model's properties save themselves into outState through the same extractor.
        viewModelFieldValues
            .map { viewModel -> viewModel.instanceStateProperties() }
            .forEach { instanceStateProperties ->
                instanceStateProperties
                    .forEach { instanceStateProperty ->
                        instanceStateProperty.saveToInstanceState(extractor, outState)
                    }
            }
    }

    inner class PhotoAdapter : BindingItemAdapter<CheckPhotoViewModel.Photo>() {

        override fun getItemViewType(position: Int) = 0

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            position: Int,
        ): BindingItemViewHolder<CheckPhotoViewModel.Photo, *> {
            // The binding is inflated without being attached, because the pager attaches it.
            val itemBinding = ItemPhotoBinding.inflate(layoutInflater, parent, false)
            return PhotoViewHolder(itemBinding)
        }
    }

    inner class PhotoViewHolder(
        binding: ItemPhotoBinding,
    ) : BindingItemViewHolder<CheckPhotoViewModel.Photo, ItemPhotoBinding>(binding) {

        override fun onBind(item: CheckPhotoViewModel.Photo, position: Int) {

            // Glide.with(binding.root) scopes the load to that view. When the holder is rebound,
            // into replaces any earlier request on photoView.
            Glide.with(binding.root)
                .load(item.uri)
                .into(binding.photoView)
        }
    }
}
