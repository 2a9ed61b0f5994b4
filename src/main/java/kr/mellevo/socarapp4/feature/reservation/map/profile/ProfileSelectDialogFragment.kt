/*
 * Shows a full-screen, frameless dialog that lists one personal row and business profile rows, and
 * reports which one the user tapped. The Builder stores the list and current selection in a
 * `viewModelInit` lambda, and injection runs it once the view model is provided. `onViewCreated`
 * then sends the view model's item lists to the adapter and scrolls to the initial position.
 * Tapping a row emits into `selectedProfilesSubject` and dismisses the dialog. The more button
 * forwards to `moreButtonClickSubject`, and tapping the background dismisses. Callers read the
 * results through `selectedProfiles()` and `moreButtonClicks()`.
 */
package kr.mellevo.socarapp4.feature.reservation.map.profile

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.uri.toColorInt
import com.bumptech.glide.Glide
import rx.single.Irrelevant
import dialog.BaseBindingDialogFragment
import app.dimension.DimensionUtils
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import app.lifecycle4.showSilent
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.math.min
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.protocol.server.businessProfile.getCorpName
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import app.rxview.clicks
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.DialogFragmentProfileSelectBinding
import mellevo.Mellevo.databinding.ItemSelectProfileBinding
import app.ui.extensions.setLayoutHeight
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi

class ProfileSelectDialogFragment : BaseBindingDialogFragment<DialogFragmentProfileSelectBinding>() {

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Set by `Builder.build` before the dialog is shown. When it is null, the recycler keeps its
     * layout height, and any value is capped again at `MAX_HEIGHT_PX` in `onViewCreated`.
     */
    var initialHeight: Int? = null

    @Inject
    lateinit var viewModel: ProfileSelectViewModel

    /**
     * A `PublishProcessor` only delivers values sent after subscription, so callers must subscribe
     * before a row is tapped. `toSerialized` makes `onNext` calls from different threads arrive
     * one at a time.
     */
    val selectedProfilesSubject = PublishProcessor.create<Optional<BusinessProfile>>().toSerialized()

    val moreButtonClickSubject = PublishProcessor.create<Irrelevant>().toSerialized()

    /**
     * The default is a no-op. `build` replaces it, and `onProvide` calls it with the injected view
     * model.
     */
    var viewModelInit: (ProfileSelectViewModel) -> Unit = {}

    /**
     * Returns null whenever the recycler's adapter is not a `ProfileListAdapter`, for example
     * before `onViewCreated` assigns one.
     */
    val adapter: ProfileListAdapter?
        get() = binding.recyclerView.adapter as? ProfileListAdapter

    override fun createBinding() = Binding(DialogFragmentProfileSelectBinding::inflate)

    /**
     * Clicks are dropped while the subscriber has no outstanding request.
     */
    fun moreButtonClicks(): Flowable<Irrelevant> = moreButtonClickSubject.onBackpressureDrop()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no frame and a translucent theme, the dialog's own layout covers the screen, and
        // its `background` view works as the tap-to-dismiss area.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // Errors fall back to `appContext` when the fragment has no context. The module's callback
        // passes only a `ProfileSelectViewModel` to `onProvide`, and anything else is ignored.
        appComponent
            .plus(ErrorFunctionsModule { context ?: appContext })
            .plus(
                ProfileSelectModule(dialogFragment, savedInstanceState) {
                    (it as? ProfileSelectViewModel)?.let { model -> onProvide(model) }
                }
            )
            .inject(this)
    }

    /**
     * If `viewModelInit` throws, the error is logged against the model and the dialog is dismissed
     * instead of showing half-initialised state.
     */
    private fun onProvide(model: ProfileSelectViewModel) {
        try {
            viewModelInit(model)
        } catch (e: Exception) {
            e.logError(model)
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.logView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = ProfileListAdapter()
        // A null item animator means `submitList` updates apply without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Pool sizes come from `ViewHolderType`: 1 personal holder and 10 corp holders are kept
        // for reuse.
        binding.recyclerView.recycledViewPool.apply {
            ViewHolderType.values().forEach {
                setMaxRecycledViews(it.viewType, it.poolSize)
            }
        }
        // With 2 profiles and 72dp rows, the Builder sets 3×72 = 216dp, and this shrinks it to the
        // 180dp cap.
        initialHeight?.let {
            binding.recyclerView.setLayoutHeight(min(it, MAX_HEIGHT_PX))
        }

        // Each item list is paired with the first value of `initialSelectPosition`, so the list is
        // shown and scrolled together. Errors are reported to `logErrorFunctions`.
        viewModel.items
            .flatMapSingle { items ->
                viewModel.initialSelectPosition.flowable().firstOrError().map { items to it }
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(dialogErrorFunctions.onError) { (items, position) ->
                adapter?.submitList(items)
                // The position is an Optional index. When it is empty, no scroll happens.
                position.map { binding.recyclerView.scrollToPosition(it) }
            }
        // Throttled clicks on the more button are relayed to callers. The dialog itself does not
        // react to them.
        binding.buttonMoreProfile.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(dialogErrorFunctions.onError) {
                moreButtonClickSubject.onNext(Irrelevant)
            }
        // `take(1)` means only the first background tap reaches `dismiss`.
        binding.background.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .observeOnMain()
            .untilLifecycle(dialogFragment)
            .subscribeBy(dialogErrorFunctions.onError) {
                dismiss()
            }
    }

    /**
     * An empty Optional means the personal row was tapped. Otherwise it carries the chosen
     * business profile.
     */
    fun selectedProfiles(): Flowable<Optional<BusinessProfile>> = selectedProfilesSubject.onBackpressureDrop()

    /**
     * Collects the list and the selection, then hands them to the fragment through
     * `viewModelInit`, because the view model does not exist until injection.
     */
    class Builder {

        private var selectProfile: BusinessProfile? = null

        private var profileList = emptyList<BusinessProfile>()

        fun setSelectProfile(businessProfile: BusinessProfile?) = apply {
            selectProfile = businessProfile
        }

        fun setProfileList(profileList: List<BusinessProfile>) = apply {
            this.profileList = profileList
        }

        // The lambda captures the Builder's current values. Setters called after `build` therefore
        // do not reach the returned fragment.
        fun build(): ProfileSelectDialogFragment {
            return ProfileSelectDialogFragment().apply {
                viewModelInit = { viewModel ->
                    viewModel.profileList.onNext(profileList)
                    viewModel.selectProfile.onNext(selectProfile.asOptional())
                    viewModel.initialSelectPosition.onNext(
                        profileList.indexOfFirst {
                            // `indexOfFirst` returns -1 on no match, and `inc` turns that into 0.
                            // Example: with profiles [A, B, C] and B selected, index 1 becomes
                            // position 2.
                            selectProfile?.id == it.id
                        }.inc().asOptional()
                    )
                }
                // Reserves one row more than the profile count. Example: 0 profiles gives 72dp,
                // while 4 profiles gives 360dp, which is capped to 180dp.
                initialHeight = min(profileList.size * ITEM_HEIGHT_PX + ITEM_HEIGHT_PX, MAX_HEIGHT_PX)
            }
        }

        // Builds and shows the dialog in one call, using `TAG` unless another tag is given.
        fun show(
            fragmentManager: FragmentManager,
            tag: String? = TAG
        ) = build().showSilent(fragmentManager, tag)
    }

    /**
     * `onInstantiateViewHolder` looks types up with `values()[viewType]`, so each `viewType` must
     * equal the constant's ordinal.
     */
    enum class ViewHolderType(
        override val poolSize: Int = 5
    ) : ViewTypeProvider {

        PERSONAL_PROFILE(1),

        CORP_PROFILE(10);
    }

    /**
     * The `when` in `getItemViewType` has no else branch, so every `ItemHolder` subtype must map
     * to a `ViewHolderType` here.
     */
    inner class ProfileListAdapter : ViewBindingItemAdapter<ProfileSelectViewModel.ItemHolder>() {
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            return when (item) {
                is ProfileSelectViewModel.ItemHolder.PersonalProfile -> ViewHolderType.PERSONAL_PROFILE.viewType
                is ProfileSelectViewModel.ItemHolder.CorpProfile -> ViewHolderType.CORP_PROFILE.viewType
            }
        }

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<ProfileSelectViewModel.ItemHolder, *, *> {
            // A `viewType` outside the enum's ordinals throws here.
            return when (ViewHolderType.values()[viewType]) {
                ViewHolderType.PERSONAL_PROFILE -> PersonalProfileViewHolder(parent)
                ViewHolderType.CORP_PROFILE -> CorpProfileViewHolder(parent)
            }
        }
    }

    /**
     * Uses the shared item layout with the corp badge hidden. The personal image is loaded through
     * Glide, bound to the fragment, with a placeholder until it loads.
     */
    inner class PersonalProfileViewHolder(
        viewGroup: ViewGroup
    ) : BindingViewHolder<ProfileSelectViewModel.ItemHolder, ProfileSelectViewModel.ItemHolder.PersonalProfile, ItemSelectProfileBinding>(
        viewGroup,
        ItemSelectProfileBinding::inflate
    ) {
        override fun onBind(item: ProfileSelectViewModel.ItemHolder.PersonalProfile, position: Int) {
            binding.apply {
                profilePersonal.setVisible(true)
                profileCorp.setVisible(false)

                textCorpName.text = getString(R.string.main_businessprofile_switch_list_default)
                Glide.with(this@ProfileSelectDialogFragment)
                    .load(item.image)
                    .placeholder(R.drawable.gr_none_profile_full)
                    .centerCrop()
                    .into(profilePersonal)

                // The personal row is marked selected exactly when no profile is selected. The
                // subscription is scoped to this holder by `untilLifecycle`.
                viewModel.selectProfile.flowable()
                    .map { it.isEmpty }
                    .catchErrorFunctions(errorFunctions = logErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .subscribeOnIo()
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@PersonalProfileViewHolder)
                    .subscribeBy(dialogErrorFunctions.onError) {
                        binding.root.isSelected = it
                    }

                itemView.clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@PersonalProfileViewHolder)
                    .subscribeBy(dialogErrorFunctions.onError) {
                        // An empty Optional signals the personal choice, and the dialog then
                        // closes.
                        selectedProfilesSubject.onNext((null as BusinessProfile?).asOptional())
                        dismiss()
                    }
            }
        }
    }

    /**
     * Shows the business profile as a one-letter badge coloured from its compact view, next to its
     * name.
     */
    inner class CorpProfileViewHolder(
        viewGroup: ViewGroup
    ) : BindingViewHolder<ProfileSelectViewModel.ItemHolder, ProfileSelectViewModel.ItemHolder.CorpProfile, ItemSelectProfileBinding>(
        viewGroup,
        ItemSelectProfileBinding::inflate
    ) {
        override fun onBind(item: ProfileSelectViewModel.ItemHolder.CorpProfile, position: Int) {
            binding.apply {
                profilePersonal.setVisible(false)
                profileCorp.setVisible(true)

                // `take(1)` keeps the first character. A null name gives an empty badge.
                profileCorp.text = item.businessProfile.getCorpName(true).orEmpty().take(1)
                profileCorp.setBackgroundColor(item.businessProfile.corpCompactView?.thumbnailBackgroundColor.toColorInt())

                textCorpName.text = item.businessProfile.getCorpName(false).orEmpty()

                // The row is selected only when the selected profile's id equals this row's id. An
                // empty selection yields false through `getOrFalse`.
                viewModel.selectProfile.flowable()
                    .map { selected -> selected.map { it.id == item.businessProfile.id }.getOrFalse() }
                    .catchErrorFunctions(errorFunctions = logErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .subscribeOnIo()
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@CorpProfileViewHolder)
                    .subscribeBy(dialogErrorFunctions.onError) {
                        binding.root.isSelected = it
                    }

                itemView.clicks()
                    .throttleUi()
                    .filterActivityStable()
                    .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .observeOnMain()
                    .onBackpressureLatest()
                    .untilLifecycle(this@CorpProfileViewHolder)
                    .subscribeBy(dialogErrorFunctions.onError) {
                        // Emits this row's profile first, so subscribers receive it before the
                        // dialog is dismissed.
                        selectedProfilesSubject.onNext(item.businessProfile.asOptional())
                        dismiss()
                    }
            }
        }
    }

    companion object {

        val TAG: String? = ProfileSelectDialogFragment::class.qualifiedName

        fun builder(): Builder = Builder()

        /**
         * Both pixel sizes are computed from dp once, when the companion is initialised.
         */
        val ITEM_HEIGHT_PX = DimensionUtils.dpToPx(72)

        val MAX_HEIGHT_PX = DimensionUtils.dpToPx(180)
    }
}
