/*
 * Shows the user's corporate business profiles as a list and routes taps to the profile settings
 * screen or the more-information flow. Injected view model streams feed the screen: the item list
 * goes to the adapter, signals drive the progress indicator, and the guide flag drives the empty
 * state. Every stream uses the same chain, so errors are handled and the stream resubscribes
 * instead of ending, and it stops with the activity or holder lifecycle. When the settings screen
 * returns with a delete or update result, the profiles are reloaded, and a deletion can also show
 * a snackbar.
 */
package kr.mellevo.socarapp4.feature.business.corp

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBindingActivity
import app.uri.toColorInt
import app.dimension.DimensionUtils
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.protocol.server.businessProfile.getCorpName
import kr.mellevo.protocol.server.getFullName
import kr.mellevo.socarapp4.feature.business.corp.CorpBusinessViewModel.ItemHolder
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity
import app.lifecycle7.untilLifecycle
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.rxview.clicks
import mellevo.Mellevo.databinding.ActivityCorpBusinessBinding
import mellevo.Mellevo.databinding.ItemCorpBusinessBinding
import mellevo.Mellevo.databinding.ItemCorpBusinessFooterBinding
import mellevo.Mellevo.databinding.ItemCorpBusinessMoreInfoBinding
import mellevo.Mellevo.databinding.ItemCorpBusinessTitleBinding
import app.ui.extensions.throttleUi

class CorpBusinessActivity : BaseBindingActivity<ActivityCorpBusinessBinding>() {

    /**
     * TITLE, MORE_INFORMATION and FOOTER keep one recycled holder each, and PROFILE uses the
     * default pool of 5. The adapter turns the viewType int back into a constant by indexing
     * values(), so viewType and the constant order must agree.
     */
    enum class ViewType(override val poolSize: Int = 5) : ViewTypeProvider {
        TITLE(1),
        PROFILE,
        MORE_INFORMATION(1),
        FOOTER(1)
    }

    /**
     * Logs the errors of the data streams, while dialogErrorFunctions handles click streams and
     * final onError callbacks.
     */
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var viewModel: CorpBusinessViewModel

    override fun createBindingHolder() = BindingHolder(ActivityCorpBusinessBinding::inflate)

    /**
     * Any result first sets the request flag back to true. DELETE_PROFILE reloads the profiles and
     * shows the returned message if the result data can be read. UPDATE_PROFILE only reloads, and
     * any other result code changes nothing else.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        isEnableRequestActivityForResult.set(true)
        if (it.resultCode == CorpBusinessSettingActivity.ResultCodes.DELETE_PROFILE) {
            viewModel.loadBusinessProfiles()
            CorpBusinessSettingActivity.ResultDeleteProfile::class.extractFrom(it.data)?.let {
                showSnackBar(it.message)
            }
        } else if (it.resultCode == CorpBusinessSettingActivity.ResultCodes.UPDATE_PROFILE) {
            viewModel.loadBusinessProfiles()
        }
    }

    /**
     * The safe cast returns null until onCreate installs the CorpBusinessAdapter.
     */
    val adapter: CorpBusinessAdapter?
        get() = binding.businessProfiles.adapter as? CorpBusinessAdapter

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // Builds a subcomponent that has the error module and a view model module seeded with
        // savedInstanceState. It then fills the lateinit fields, which throw if they are read
        // before this runs.
        appComponent.plus(CorpErrorModule { activity }).plus(CorpBusinessViewModelModule(activity, savedInstanceState)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Toolbar navigation taps are throttled and kept only while the activity is stable, then
        // passed to BackPressHandler.
        binding.toolbar.navigationClicks().throttleUi().filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = BackPressHandler(this))
        // Only progress-related signals get through, and each is mapped for ProgressObserver.
        // doOnTerminate hides the progress indicator if the stream ends, so it is not left on
        // screen.
        viewModel.signals().filter(ProgressEventFilter).map(ProgressEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .doOnTerminate { hideProgress() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressObserver(this))
        viewModel.showGuide
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = EmptyStateObserver(this))
        binding.containerMoreInfo.clicks().throttleUi().filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = MoreClickHandler(this))

        // Installed before the items subscription, so the adapter getter already returns a
        // CorpBusinessAdapter when an item list arrives.
        binding.businessProfiles.adapter = CorpBusinessAdapter()
        binding.businessProfiles.layoutManager = LinearLayoutManager(context)
        // With no item animator, reloaded lists are redrawn without change animations.
        binding.businessProfiles.itemAnimator = null

        viewModel.items
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ItemListObserver(this))

        // A back key press closes the screen directly.
        addBackKeyCallback {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the settings screen.
        viewModel.logView()
    }

    inner class CorpBusinessAdapter : ViewBindingItemAdapter<ItemHolder>() {

        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            // The when has no else branch, so a new ItemHolder subtype will not compile until it
            // is mapped to a ViewType here.
            return when (item) {
                is ItemHolder.HeaderItem -> ViewType.TITLE
                is ItemHolder.Profile -> ViewType.PROFILE
                is ItemHolder.AddProfileItem -> ViewType.MORE_INFORMATION
                is ItemHolder.FooterItem -> ViewType.FOOTER
            }.viewType
        }

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<ItemHolder, *, *> {
            // The inverse of getItemViewType: for example, a PROFILE item's viewType indexes back
            // to PROFILE and creates a ProfileViewHolder.
            return when (ViewType.values()[viewType]) {
                ViewType.PROFILE -> ProfileViewHolder(parent)
                ViewType.MORE_INFORMATION -> MoreInfoViewHolder(parent)
                ViewType.FOOTER -> FooterViewHolder(parent)
                ViewType.TITLE -> TitleViewHolder(parent)
            }
        }
    }

    inner class ProfileViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder, ItemHolder.Profile, ItemCorpBusinessBinding>(parent, ItemCorpBusinessBinding::inflate) {

        override fun onBind(item: ItemHolder.Profile, position: Int) {
            binding.textName.text = item.profile.getCorpName(false)
            // A profile with no payment card leaves the card text empty.
            binding.textCard.text = item.profile.paymentCard?.getFullName(context)
            binding.textEmail.text = item.profile.email
            // The profile badge shows the first letter of the company name
            binding.textProfile.text = (item.profile.getCorpName(true) ?: "").take(1)
            binding.textProfile.setBackgroundColor(item.profile.corpCompactView?.thumbnailBackgroundColor.toColorInt())

            // The click subscription is bound to this holder's lifecycle. Each tap carries the
            // bound profile's id to LaunchSettingHandler.
            itemView.clicks()
                .throttleUi()
                .filterActivityStable()
                .map { CorpBusinessSettingActivity.StartArgs(item.profile.id) }
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = LaunchSettingHandler(this@CorpBusinessActivity))
        }
    }

    inner class MoreInfoViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder, ItemHolder.AddProfileItem, ItemCorpBusinessMoreInfoBinding>(parent, ItemCorpBusinessMoreInfoBinding::inflate) {

        override fun onBind(item: ItemHolder.AddProfileItem, position: Int) {
            // Taps on the add-profile row go to CorpBusinessMoreHandler, with the same throttling
            // and lifecycle binding as profile rows.
            itemView.clicks()
                .throttleUi()
                .filterActivityStable()
                .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .observeOnMain()
                .onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CorpBusinessMoreHandler(this@CorpBusinessActivity))
        }
    }

    /**
     * Has no onBind override, so the footer shows only its inflated layout.
     */
    inner class FooterViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder, ItemHolder.FooterItem, ItemCorpBusinessFooterBinding>(parent, ItemCorpBusinessFooterBinding::inflate)

    /**
     * A nested class, not an inner one: it needs nothing from the activity and only inflates the
     * title layout.
     */
    class TitleViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemHolder, ItemHolder.HeaderItem, ItemCorpBusinessTitleBinding>(parent, ItemCorpBusinessTitleBinding::inflate)

    private fun showSnackBar(message: String) {
        /**
         * Blank messages such as "" or "  " show no snackbar at all.
         */
        if (!message.isBlank()) {
            DesignComponentSnackbar.Builder(activity, binding.coordinatorLayout)
                .setStyle(DesignComponentSnackbar.Style.BASIC)
                .setText(message)
                .build()
                .show(ALERT_BOTTOM_MARGIN)
        }
    }

    companion object {
        /**
         * 24dp is converted to pixels once, when the companion is first used.
         */
        val ALERT_BOTTOM_MARGIN = DimensionUtils.dpToPx(24)
    }
}
