/*
 * A coordinator layout that hosts the smart key bottom sheet: construction inflates the binding,
 * injects into this view, installs the sheet callback and starts with every key disabled. Sheet
 * state, slide height, slide offset and loading-animation state are held in StateRelays and read
 * as Flowables, while button taps are exposed as Observables that merge the short and full
 * layouts. Attaching subscribes the slide height relay to SlideHeightConsumer until detach and
 * wires the loading view's animator callbacks. The lateinit error handlers must be assigned before
 * attach, which reads them, and callers then drive the sheet through setState, setSmartKeyEnable,
 * setBluetoothState and startAnimation.
 */
package kr.mellevo.socarapp4.feature.drive

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import app.device2.getColorStateListCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.dimension.DimensionUtils
import io.reactivex.Flowable
import io.reactivex.Observable
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import app.rxview.clicks
import kr.mellevo.lib.view.design.widget.DesignCoordinatorLayout
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.widget.OffsetBottomSheetBehavior
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyAnimationSpec
import app.lifecycle7.untilDetach
import progress.AnimationCallbacks
import app.relay.StateRelay
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import kr.mellevo.protocol.server.SmartKeyCommand
import mellevo.Mellevo.R
import mellevo.Mellevo.MellevoApplication
import mellevo.Mellevo.databinding.BottomSheetSmartKeyBinding
import app.uri.emptyString
import app.ui.extensions.setVisible

class BottomSheetSmartKey : DesignCoordinatorLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Sheet positions seen by callers; setState maps HIDDEN, SMALL and FULL to the behavior's
     * hidden, collapsed and expanded states.
     */
    enum class State {
        HIDDEN,
        SMALL,
        FULL
    }

    /**
     * Values carried by animationStateSubject, which starts at NONE; an UPDATE spec in
     * startAnimation acts only while the value is RUNNING.
     */
    enum class AnimationState {
        NONE,
        RUNNING,
        COMPLETE,
        CANCEL
    }

    /**
     * Each value selects the bluetooth row's visibility, clickability, icon, text and tint in
     * setBluetoothState.
     */
    enum class BluetoothIndicator {
        NOT_ENABLED,
        CONNECTING,
        CONNECT,
        UNSUPPORT,
    }

    /**
     * Read in onAttachedToWindow and in startAnimation, so reading either before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var logErrorFunctions: DebugErrorHandler
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Null until setUp inflates the layout; because init calls setUp, it is set before any other
     * member runs.
     */
    private var _binding: BottomSheetSmartKeyBinding? = null

    /**
     * The non-null assertion throws if this is read before setUp has inflated the layout.
     */
    internal val binding: BottomSheetSmartKeyBinding
        get() = _binding!!

    /**
     * Lazy so the behavior is looked up from binding.bottomSheet only after inflation; its first
     * access is the callback registration in setUp.
     */
    private val bottomSheetBehaviorLazy = lazy { OffsetBottomSheetBehavior.from(binding.bottomSheet) }

    private val bottomSheetBehavior: OffsetBottomSheetBehavior<out ViewGroup>
        get() = bottomSheetBehaviorLazy.value

    val stateSubject = StateRelay.create<State>(State.SMALL)
    /**
     * Seeded with 0, then setUp pushes the behavior's peek height clamped to at least 0.
     */
    val slideHeightSubject = StateRelay.create<Int>(0)
    val slideOffsetSubject = StateRelay.create<Float>(0f)

    val animationStateSubject = StateRelay.create<AnimationState>(AnimationState.NONE)

    init {
        setUp()
    }

    /**
     * Inflation must come first, because the lazy bottomSheetBehavior reads binding.bottomSheet
     * the first time it is touched.
     */
    fun setUp() {
        _binding = BottomSheetSmartKeyBinding.inflate(LayoutInflater.from(context), this, true)
        MellevoApplication.context.appComponent.inject(this)

        bottomSheetBehavior.addBottomSheetCallback(SmartKeySheetCallback(this))
        AnalyticsEvent.Develop(message = "[smartKey] setSmartKeyEnable: false").logAnalytics()
        setSmartKeyEnable(false)

        // maxOf guards against a negative peek height; PEEK_HEIGHT_AUTO, for example, is -1 and
        // becomes 0.
        slideHeightSubject.onNext(
            maxOf(0, bottomSheetBehavior.peekHeight)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The sheet callback sets this only on a state change; until then the background, made
        // clickable by its click listener, would take the taps meant for the screen under it.
        post { binding.smartKeyBackground.isClickable = bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED }
        // Errors are logged and resumed, completion triggers a resubscribe, backpressure keeps
        // only the newest height, and untilDetach disposes the chain, so each attach builds a new
        // subscription feeding SlideHeightConsumer.
        slideHeightSubject.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDetach(this)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = SlideHeightConsumer(this),
            )

        // The three handlers receive the loading view's running, complete and cancel events; they
        // are installed on every attach, replacing any earlier listener.
        binding.loadingView.setAnimatorListener(
            AnimationCallbacks(
                RunningAnimationStarter(this),
                CompleteAnimationHandler(this),
                CancelAnimationHandler(this),
            )
        )
    }

    /**
     * These read the relays, so subscribers see values pushed through them by setUp and by the
     * helpers given this view.
     */
    fun stateChanges(): Flowable<State> = stateSubject.flowable()
    fun slideHeights(): Flowable<Int> = slideHeightSubject.flowable()
    fun slideOffsets(): Flowable<Float> = slideOffsetSubject.flowable()
    fun animationState(): Flowable<AnimationState> = animationStateSubject.flowable()
    fun backgroundClicks(): Observable<Unit> = binding.smartKeyBackground.clicks()
    fun bluetoothUnlockClicks(): Observable<Unit> = binding.containerBluetoothUnlock.clicks()
    /**
     * Unlock, lock, return and horn merge the matching buttons of the short and full layouts into
     * one stream each; light exists only in the full layout.
     */
    fun unlockClicks(): Observable<Unit> = Observable.merge(binding.smartKeyShort.buttonSimpleUnlockDoor.clicks(), binding.smartKeyFull.buttonUnlockDoor.clicks())
    fun lockClicks(): Observable<Unit> = Observable.merge(binding.smartKeyShort.buttonSimpleLockDoor.clicks(), binding.smartKeyFull.buttonLockDoor.clicks())
    fun returnClicks(): Observable<Unit> = Observable.merge(binding.smartKeyShort.buttonSimpleReturn.clicks(), binding.smartKeyFull.buttonKeyReturn.clicks())
    fun hornClicks(): Observable<Unit> = Observable.merge(binding.smartKeyShort.buttonSimpleHorn.clicks(), binding.smartKeyFull.buttonHorn.clicks())
    fun bluetoothExampleClicks(): Observable<Unit> = binding.labelSmartKey.clicks()
    fun lightClicks(): Observable<Unit> = binding.smartKeyFull.buttonLight.clicks()

    /**
     * Only the behavior is set here; the behavior settles into the new state, and its callbacks
     * report the change.
     */
    fun setState(state: State) {
        when (state) {
            State.HIDDEN -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            State.SMALL -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            State.FULL -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /** Shows the keys of the rental's smart key list, enabled or not. */
    fun setSmartKeyList(smartKeyList: List<SmartKeyCommand>, isEnabled: Boolean) = setSmartKeyEnable(isEnabled && smartKeyList.isNotEmpty())

    /**
     * One flag drives the label, the On or Off status text and every key button in both layouts,
     * and it also shows or hides the bluetooth unlock row.
     */
    fun setSmartKeyEnable(enable: Boolean) {
        binding.run {
            labelSmartKey.isEnabled = enable
            statusSmartKey.text = context.getString(if (enable) {
                R.string.on
            } else {
                R.string.off
            })
            statusSmartKey.isEnabled = enable
            smartKeyShort.run {
                containerSimpleKeyDoor.isEnabled = enable
                buttonSimpleLockDoor.isEnabled = enable
                buttonSimpleUnlockDoor.isEnabled = enable
                buttonSimpleReturn.isEnabled = enable
                buttonSimpleHorn.isEnabled = enable
            }
            smartKeyFull.run {
                containerKeyDoor.isEnabled = enable
                buttonUnlockDoor.isEnabled = enable
                buttonLockDoor.isEnabled = enable
                buttonHorn.isEnabled = enable
                buttonLight.isEnabled = enable
                containerReturn.isEnabled = enable
                buttonKeyReturn.isEnabled = enable
            }

            containerBluetoothUnlock.setVisible(enable, false)
        }
    }

    /**
     * NOT_ENABLED and CONNECTING show a grey, clickable row with an arrow; CONNECT shows a blue
     * row that is not clickable and has no arrow; UNSUPPORT hides the row and clears its icon and
     * text.
     */
    fun setBluetoothState(state: BluetoothIndicator) {
        binding.run {
            when (state) {
                BluetoothIndicator.UNSUPPORT -> {
                    containerBluetoothUnlock.setVisible(false, false)
                    containerBluetoothUnlock.isClickable = false
                    iconBluetoothStatus.setImageDrawable(null)
                    textBluetoothStatus.text = emptyString()
                    iconBluetoothArrow.setVisible(false)
                }
                BluetoothIndicator.NOT_ENABLED -> {
                    containerBluetoothUnlock.setVisible(true)
                    containerBluetoothUnlock.isClickable = true
                    iconBluetoothStatus.run {
                        setImageResource(R.drawable.ic_48_bluetooth_off)
                        imageTintList = context.getColorStateListCompat(R.color.grey060)
                    }
                    textBluetoothStatus.run {
                        text = textBluetoothStatus.context.getString(R.string.smartkey_bluetoothstatus_disabled)
                        setTextColor(textBluetoothStatus.context.getColorStateListCompat(R.color.grey060))
                    }
                    iconBluetoothArrow.setVisible(true)
                }
                BluetoothIndicator.CONNECTING -> {
                    containerBluetoothUnlock.setVisible(true)
                    containerBluetoothUnlock.isClickable = true
                    iconBluetoothStatus.run {
                        setImageResource(R.drawable.ic_48_bluetooth)
                        imageTintList = context.getColorStateListCompat(R.color.grey060)
                    }
                    textBluetoothStatus.run {
                        text = textBluetoothStatus.context.getString(R.string.smartkey_bluetoothstatus_disconnected)
                        setTextColor(textBluetoothStatus.context.getColorStateListCompat(R.color.grey060))
                    }
                    iconBluetoothArrow.setVisible(true)
                }
                BluetoothIndicator.CONNECT -> {
                    containerBluetoothUnlock.setVisible(true)
                    containerBluetoothUnlock.isClickable = false
                    iconBluetoothStatus.run {
                        setImageResource(R.drawable.ic_48_bluetooth)
                        imageTintList = context.getColorStateListCompat(R.color.blue050)
                    }
                    textBluetoothStatus.run {
                        text = textBluetoothStatus.context.getString(R.string.smartkey_bluetoothstatus_connected)
                        setTextColor(textBluetoothStatus.context.getColorStateListCompat(R.color.blue050))
                    }
                    iconBluetoothArrow.setVisible(false)
                }
            }
        }
    }

    /**
     * Alpha is offset × 255 × 0.75 truncated to an Int, so an offset of 1 gives 191 and 0.5 gives
     * 95 (95.625 truncated), on a black background.
     */
    fun setBackgroundDimOffset(offset: Float) {
        binding.smartKeyBackground.setBackgroundColor(
            Color.argb((offset * ALPHA_MAX_VALUE * DIM_FACTOR).toInt(), 0, 0, 0)
        )
    }

    /**
     * A null spec only stops the loading view, and modes other than OVERWRITE and UPDATE do
     * nothing.
     */
    fun startAnimation(spec: SmartKeyAnimationSpec?) {
        if (spec == null) {
            binding.loadingView.stopAnimation()
            return
        }

        // OVERWRITE always stops and restarts the loading view with the spec's texts, duration and
        // done flag; UPDATE keeps a running animation and changes it in place.
        when (spec.mode) {
            SmartKeyAnimationSpec.Mode.OVERWRITE -> {
                with(binding.loadingView) {
                    stopAnimation()
                    // A missing text resource id falls back to R.string.empty_string, so the
                    // description is reset rather than left over from the previous spec.
                    setDescription(context.getString(
                        spec.textResId ?: R.string.empty_string
                    ))
                    setDoneDescription(context.getString(
                        spec.doneTextResId ?: R.string.empty_string
                    ))
                    setAllowDoneAnimation(spec.allowDoneAnimation)
                    // Duration and done settings go in before startAnimation, so the new run
                    // begins with them.
                    setDuration(spec.duration)
                    startAnimation()
                }
            }
            SmartKeyAnimationSpec.Mode.UPDATE -> {
                // 현재 애니메이션이 실행 중일 때만 갱신
                animationStateSubject
                    .first()
                    .filter { it == AnimationState.RUNNING }
                    .subscribeOnIo()
                    .observeOnMain()
                    .untilDetach(this, true)
                    .subscribeBy(
                        onError = dialogErrorFunctions.onError,
                        onComplete = {},
                        onSuccess = {
                            binding.loadingView.run {
                                // Runs only when the single current animation state read was
                                // RUNNING; otherwise the Maybe completes empty and the spec is
                                // dropped.
                                setDescription(context.getString(spec.textResId ?: R.string.empty_string))
                                setDoneDescription(context.getString(spec.doneTextResId ?: R.string.empty_string))
                                // Texts fall back to the empty string as in OVERWRITE, and
                                // duration and fastForwardOnly go to the loading view without a
                                // restart.
                                updateAnimation(spec.duration, spec.fastForwardOnly)
                            }
                        }
                    )
            }
            else -> {}
        }
    }

    companion object {
        /**
         * 50dp and 20dp are converted to pixels separately and then added, so each term is rounded
         * on its own by dpToPx.
         */
        val PEEK_HEIGHT = DimensionUtils.dpToPx(50f) + DimensionUtils.dpToPx(20f)

        /**
         * Full opacity for an 8-bit alpha channel, used as the top of the dim scale.
         */
        const val ALPHA_MAX_VALUE = 255
        /**
         * Caps the dim at three quarters of full opacity when the slide offset is 1.
         */
        const val DIM_FACTOR = 0.75f
    }
}
