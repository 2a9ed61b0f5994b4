/*
 * Shows the accounts passed in through the start intent as a selectable list and lets the user
 * sign in with, or reset the password for, the chosen user ID. Injection hands the view model to
 * onProvide, which seeds its account list, initial selection and name from StartArgs. onCreate
 * then subscribes to the view model's items and submits each list to a RecyclerView adapter. The
 * adapter maps each ItemHolder subtype to a ViewType ordinal and a matching holder, and each
 * holder subscribes to its own clicks for as long as that holder's lifecycle lasts. The result
 * defaults to RESULT_CANCELED, and a RESULT_OK from an activity launched through activityLauncher
 * closes this screen too.
 */
package kr.mellevo.socarapp4.feature.account.find.userid

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBindingActivity
import app.dimension.DimensionUtils
import app.fileops.logError
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.state.StartIntentKeys
import app.uri.emptyString
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import com.squareup.moshi.JsonClass
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import app.rxview.clicks
import javax.inject.Inject
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import ui.recycler.BindingViewHolder
import kr.mellevo.protocol.server.UserIdAndMemberType
import kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountViewModel.ItemHolder.Entry
import kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountViewModel.ItemHolder.LegacyAdminNotice
import kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountViewModel.ItemHolder.NoAdminNotice
import kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountViewModel.ItemHolder.Tail
import kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountViewModel.ItemHolder.Title
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivitySelectAccountBinding
import mellevo.Mellevo.databinding.ItemSelectAccountBannerBinding
import mellevo.Mellevo.databinding.ItemSelectAccountBinding
import mellevo.Mellevo.databinding.ItemSelectAccountHeaderBinding
import mellevo.Mellevo.databinding.ItemSelectAccountSpaceBinding
import mellevo.Mellevo.databinding.ItemSelectAccountTailBinding

class SelectAccountActivity : BaseBindingActivity<ActivitySelectAccountBinding>() {

    /**
     * Read from the launching intent in onProvide; name falls back to emptyString() when the
     * caller leaves it out.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val accountList: List<UserIdAndMemberType>,
        val name: String = emptyString()
    ) : StartIntentKeys

    /**
     * Runs from the module callback in onInject. The selection starts on the first account's
     * userId, or on an empty string when the list is empty, which leaves the tail buttons
     * disabled. If StartArgs is missing from the intent, the !! throws; that failure, like any
     * other here, is logged against the view model and the activity finishes instead of showing an
     * unseeded list.
     */
    private fun onProvide(viewModel: SelectAccountViewModel) = try {
        val startArgs = StartArgs::class.extractFrom(activity.intent)!!
        with(viewModel) {
            accountList.onNext(startArgs.accountList)
            selectedUserId.onNext(startArgs.accountList.firstOrNull()?.userId ?: "")
            name.onNext(startArgs.name)
        }
    } catch (exception: Exception) {
        exception.logError(viewModel)
        activity.finish()
    }

    /**
     * dialogErrorFunctions handles failures of every click stream, while logErrorFunctions is used
     * only for the items stream.
     */
    @Inject lateinit var viewModel: SelectAccountViewModel
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Sets isEnableRequestActivityForResult back to true on every result, whatever its code; only
     * RESULT_OK also finishes this activity with its transition.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        isEnableRequestActivityForResult.set(true)

        if (result.resultCode == Activity.RESULT_OK) {
            activity.finishWithTransition().asScene()
        }
    }

    override fun createBindingFactory() = BindingFactory(ActivitySelectAccountBinding::inflate)

    /**
     * The SelectAccountModule callback receives each provided object and forwards only a
     * SelectAccountViewModel to onProvide, so the view model is seeded as part of injection.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(SelectAccountModule(activity, savedInstanceState) {
                if (it is SelectAccountViewModel) {
                    this.onProvide(it)
                }
            })
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Default result, so leaving by the toolbar or the back key reports a cancel unless
        // something later replaces it.
        setResult(Activity.RESULT_CANCELED)

        // Toolbar navigation clicks are throttled, errors go to the dialog handler, only the
        // latest click is kept under backpressure, and the subscription ends with the activity's
        // lifecycle.
        binding.toolbar.navigationClicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BackPressAction(this))

        binding.recyclerView.adapter = Adapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // Caps the recycled-view pool at one spare view for each ViewType entry.
        with(binding.recyclerView.recycledViewPool) {
            for (viewType in ViewType.values()) {
                setMaxRecycledViews(viewType.viewType, 1)
            }
        }

        // With no item animator, each submitted list replaces rows without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .visibilityProvider { shouldHideDivider(position = it) }
                .margin(itemMargin)
                .size(dividerSize)
                .drawable(R.drawable.dotted_line_grey030)
                .build()
        )

        // Item lists come from the view model and go to SubmitItemsToAdapter; errors in this chain
        // go to the logging handler rather than the dialog handler used for clicks.
        viewModel.items
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SubmitItemsToAdapter(this))

        // The hardware back key finishes the activity, whereas toolbar navigation runs
        // BackPressAction.
        addBackKeyCallback(FinishActivityAction(this))
    }

    // True after the last item and wherever this item or the next one is not an account entry.
    private fun shouldHideDivider(position: Int): Boolean {
        // Example: for Title, Entry, Entry, Tail, position 0 is hidden because it is the Title, 1
        // is shown because an Entry follows an Entry, 2 is hidden because a Tail follows, and 3 is
        // hidden as the last item. If the adapter is not this Adapter, false is returned and the
        // line is drawn.
        val adapter = binding.recyclerView.adapter as? Adapter ?: return false
        // Also keeps the position + 1 lookup below from reading past the end.
        if (position >= adapter.itemCount - 1) return true

        // View type integers are ViewType ordinals, as returned by Adapter.getItemViewType, so
        // they index values() directly.
        val type = ViewType.values()[adapter.getItemViewType(position)]
        val nextType = ViewType.values()[adapter.getItemViewType(position + 1)]

        return type != ViewType.ENTRY || nextType != ViewType.ENTRY
    }

    /**
     * Declaration order fixes the ordinals used as view type integers; both directions of the
     * mapping go through ordinal and values(), so they stay in step.
     */
    private enum class ViewType(
        override val poolSize: Int
    ) : ViewTypeProvider {
        TITLE(poolSize = 1),
        ENTRY(poolSize = 5),
        BANNER(poolSize = 5),
        SPACE(poolSize = 5),
        TAIL(poolSize = 1),
        ;
    }

    /**
     * Null until onCreate sets the adapter; the cast is unchecked because the generic type is
     * erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    val adapter: ViewBindingItemAdapter<SelectAccountViewModel.ItemHolder>?
        get() = binding.recyclerView.adapter as? ViewBindingItemAdapter<SelectAccountViewModel.ItemHolder>

    private inner class Adapter : ViewBindingItemAdapter<SelectAccountViewModel.ItemHolder>() {
        // The when is an expression with no else, so adding an ItemHolder subtype fails to compile
        // here until it gets a ViewType and a holder below.
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            val viewType = when (item) {
                is SelectAccountViewModel.ItemHolder.Title -> ViewType.TITLE
                is SelectAccountViewModel.ItemHolder.Entry -> ViewType.ENTRY
                is SelectAccountViewModel.ItemHolder.Tail -> ViewType.TAIL
                is SelectAccountViewModel.ItemHolder.LegacyAdminNotice -> ViewType.BANNER
                is SelectAccountViewModel.ItemHolder.NoAdminNotice -> ViewType.SPACE
            }
            return viewType.ordinal
        }

        // Inverse of getItemViewType: the integer is turned back into a ViewType through
        // values()[viewType].
        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<SelectAccountViewModel.ItemHolder, *, *> = when (ViewType.values()[viewType]) {
            ViewType.TITLE -> TitleHolder(parent = parent)
            ViewType.ENTRY -> EntryHolder(parent = parent)
            ViewType.TAIL -> TailHolder(parent = parent)
            ViewType.BANNER -> BannerHolder(parent = parent)
            ViewType.SPACE -> SpaceHolder(parent = parent)
        }
    }

    private inner class TitleHolder(val parent: ViewGroup) : BindingViewHolder<SelectAccountViewModel.ItemHolder, Title, ItemSelectAccountHeaderBinding>(
        parent,
        ItemSelectAccountHeaderBinding::inflate
    ) {
        override fun onBind(item: Title, position: Int) {
            with(item) {
                // Fills the header string with the name and the account count, converted to text.
                binding.accountListLabel.text = getString(R.string.noti_msg_user_ids, name, numOfAccount.toString())
            }
        }
    }

    private inner class EntryHolder(val parent: ViewGroup) : BindingViewHolder<SelectAccountViewModel.ItemHolder, Entry, ItemSelectAccountBinding>(
        parent,
        ItemSelectAccountBinding::inflate
    ) {
        override fun onBind(item: Entry, position: Int) {
            // The check mark and the container's selected state both follow item.selected.
            item.apply {
                binding.textAccountUserId.text = account.userId
                binding.textAccountDescription.text = account.description
                binding.checkImage.setVisible(selected)
                binding.containerAccount.isSelected = item.selected

                // Each bind subscribes to clicks until the holder's lifecycle ends, passing the
                // bound item to SelectUserIdAction.
                binding.containerAccount.clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilLifecycle(this@EntryHolder)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onNext = SelectUserIdAction(this@SelectAccountActivity, item)
                    )
            }
        }
    }

    private inner class TailHolder(parent: ViewGroup) : BindingViewHolder<SelectAccountViewModel.ItemHolder, Tail, ItemSelectAccountTailBinding>(
        parent,
        ItemSelectAccountTailBinding::inflate
    ) {
        override fun onBind(item: Tail, position: Int): Unit = with(item) {
            // Both buttons stay disabled while no user ID is selected, for example when the
            // account list was empty and the selection started as an empty string.
            binding.buttonLogin.isEnabled = selectedUserId.isNotBlank()
            binding.buttonFindPassword.isEnabled = selectedUserId.isNotBlank()

            // The filter repeats the blank check against the item captured at bind time. A login
            // click runs SignInUserIdRequest as a Single, and each emitted value goes to
            // FinishWithResult.
            binding.buttonLogin.clicks()
                .filter { item.selectedUserId.isNotBlank() }
                .throttleUi()
                .filterActivityStable()
                .flatMapSingle(SignInUserIdRequest(this@SelectAccountActivity))
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this@TailHolder)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = FinishWithResult(this@SelectAccountActivity)
                )

            // Passes the bound Tail item to LaunchResetPasswordAction, under the same blank-ID
            // filter as login.
            binding.buttonFindPassword.clicks()
                .filter { item.selectedUserId.isNotBlank() }
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this@TailHolder)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = LaunchResetPasswordAction(this@SelectAccountActivity, item)
                )
        }
    }

    private inner class BannerHolder(parent: ViewGroup) : BindingViewHolder<SelectAccountViewModel.ItemHolder, LegacyAdminNotice, ItemSelectAccountBannerBinding>(
        parent,
        ItemSelectAccountBannerBinding::inflate,
    ) {
        override fun onBind(item: LegacyAdminNotice, position: Int): Unit = with(item) {
            // Banner clicks run OpenCorpMigrationGuide; none of the item's own fields are read.
            binding.containerBanner.clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this@BannerHolder)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onNext = OpenCorpMigrationGuide(this@SelectAccountActivity)
                )
        }
    }

    /**
     * Has no onBind override, so NoAdminNotice items show the layout just as inflated.
     */
    private inner class SpaceHolder(parent: ViewGroup) : BindingViewHolder<SelectAccountViewModel.ItemHolder, NoAdminNotice, ItemSelectAccountSpaceBinding>(
        parent,
        ItemSelectAccountSpaceBinding::inflate,
    )

    companion object {
        /**
         * Converted to pixels once, when the companion is initialized, and used only by the
         * divider decoration.
         */
        private val itemMargin = DimensionUtils.dpToPx(24f)
        private val dividerSize = DimensionUtils.dpToPx(2f)
    }
}
