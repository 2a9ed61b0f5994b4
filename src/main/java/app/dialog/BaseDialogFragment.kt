/*
 * Provides a bottom-sheet dialog base that injects dependencies before creation and limits screen
 * transitions so that only one is in flight at a time. Each request path consumes an AtomicBoolean
 * with compareAndSet and starts something only while the fragment is added. onResume re-enables
 * plain starts, and the callback from addActivityResultCallback re-enables result starts. The same
 * flags gate Rx streams through filterActivityStable. Typed arguments go through intentExtractor
 * under a key made from the class name, and public ViewModel fields save their state properties in
 * onSaveInstanceState.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.firebase.Analytics
import app.device2.StateBundler
import app.fileops.logError
import jz.AppComponent
import app.lifecycle4.BaseBottomSheetDialog
import app.reflect.ClassNameResolver
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import rx.single.Irrelevant
import app.state.ResultIntentKeys
import app.state.StartIntentKeys
import app.state.instanceStateProperties
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass
import mellevo.Mellevo.R
import mellevo.Mellevo.MellevoApplication

abstract class BaseDialogFragment : BaseBottomSheetDialog() {

    companion object {
        const val SAVE_STATE_BUG_LEGACY_KEY = "WORKAROUND_FOR_BUG_19917_KEY"
        const val SAVE_STATE_BUG_LEGACY_VALUE = "WORKAROUND_FOR_BUG_19917_VALUE"

        /**
         * Reads MellevoApplication.context again on every access, so no reference is held by the
         * companion.
         */
        val app: MellevoApplication get() = MellevoApplication.context
    }

    /**
     * The lateinit fields are expected to be assigned by the subclass in onInject; reading one
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context
    lateinit var compressIntentExtractor: StateBundler
    lateinit var intentExtractor: StateBundler
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Set once by dismissDelayed and never reset in this class, so later delayed dismiss calls are
     * ignored.
     */
    internal val dismissRequested = AtomicBoolean(false)

    /**
     * toSerialized makes concurrent onNext calls arrive in order. A PublishProcessor reaches only
     * subscribers present at the time of the emission.
     */
    private val dismissSubject: FlowableProcessor<Irrelevant> =
        PublishProcessor.create<Irrelevant>().toSerialized()

    /**
     * These flags are public because the public inline overloads read them at call sites.
     */
    val isEnableRequestActivity = AtomicBoolean(true)
    val isEnableRequestActivityForResult = AtomicBoolean(true)

    val isDismissing: Boolean get() = dismissRequested.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are set before the
        // superclass and any later lifecycle code use them.
        onInject(MellevoApplication.context.appComponent, savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    abstract fun onInject(component: AppComponent, savedInstanceState: Bundle?)

    internal inline fun <reified T : ViewModel> getViewModel(): T {
        // This depends on viewModelProviderFactory from onInject, so it must not be called before
        // onCreate.
        return ViewModelProvider(this, viewModelProviderFactory).get(T::class.java)
    }

    // 결과를 받으면 다시 결과 요청 화면 전환을 허용합니다.
    inline fun <I, O> addActivityResultCallback(
        contract: ActivityResultContract<I, O>,
        crossinline callback: (O) -> Unit,
    ): ActivityResultLauncher<I> {
        // Under the AndroidX rule, registration must happen before the fragment is created, for
        // example in a field initializer. The flag is reset before the callback runs, so the
        // callback can start another result request itself.
        return registerForActivityResult(contract) {
            isEnableRequestActivityForResult.set(true)
            callback(it)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <ArgsType : StartIntentKeys> KClass<ArgsType>.extractFrom(intent: Intent): ArgsType {
        // For a class com.x.Args the key is "com.x.Args<start-intent-args>". It must match the key
        // that putStartArgs writes. Local and anonymous classes have no qualifiedName and fall
        // back to ClassNameResolver.
        return intentExtractor.extractStartIntent(
            intent,
            (qualifiedName ?: ClassNameResolver.getJvmName(this)) + "<start-intent-args>",
            this,
        ) as ArgsType
    }

    /**
     * The JvmName is needed because both extractFrom overloads erase to the same JVM signature.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("extractFrom_2")
    fun <ItemType : ResultIntentKeys> KClass<ItemType>.extractFrom(intent: Intent?): ItemType {
        return intentExtractor.extractResultIntent(intent, (qualifiedName ?: ClassNameResolver.getJvmName(this)) + "<result-intent-item>", this) as ItemType
    }

    inline fun <reified ArgsType : StartIntentKeys> Intent.putStartArgs(args: ArgsType): Intent {
        intentExtractor.putToStartIntent(
            this,
            (ArgsType::class.qualifiedName ?: ClassNameResolver.getJvmName(ArgsType::class)) + "<start-intent-args>",
            args,
            ArgsType::class,
        )
        // The Intent is returned so the call can be chained after the Intent constructor.
        return this
    }

    /**
     * 화면 전환 요청을 한 번만 받고, 다이얼로그가 붙어 있을 때에만 화면을 전환합니다.
     * [onResume] 에서 다시 요청을 받을 수 있게 됩니다.
     */
    fun requestActivity(intent: Intent): TransitionOptions {
        // The flag is consumed before isAdded is checked. If the fragment is detached, nothing
        // starts, yet further requests stay blocked until the next onResume.
        if (isEnableRequestActivity.compareAndSet(true, false) && dialogFragment.isAdded) {
            superStartActivity(intent)
        }
        // Options are returned even when nothing started, so a chained asPaging() still overrides
        // the activity's pending transition.
        return TransitionOptions()
    }

    fun requestActivity(intent: Intent, options: Bundle?): TransitionOptions {
        if (isEnableRequestActivity.compareAndSet(true, false) && dialogFragment.isAdded) {
            super.startActivity(intent, options)
        }
        return TransitionOptions()
    }

    /**
     * This override and the other plain start overrides pass straight to the superclass without
     * the one-shot guard.
     */
    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
    }

    fun requestActivity(clazz: Class<*>): TransitionOptions {
        if (isEnableRequestActivity.compareAndSet(true, false) && dialogFragment.isAdded) {
            superStartActivity(Intent(context, clazz))
        }
        return TransitionOptions()
    }

    inline fun <reified ArgsType : StartIntentKeys> requestActivity(clazz: Class<*>, args: ArgsType): TransitionOptions {
        if (isEnableRequestActivity.compareAndSet(true, false) && dialogFragment.isAdded) {
            val intent = Intent(context, clazz).putStartArgs(args)
            superStartActivity(intent)
        }
        return TransitionOptions()
    }

    /**
     * Public inline functions may not make super calls, so the reified overloads start activities
     * through this wrapper.
     */
    fun superStartActivity(intent: Intent) {
        super.startActivity(intent)
    }

    /**
     * Unlike startActivity(Intent), this overload goes through the guard.
     */
    fun startActivity(clazz: Class<*>): TransitionOptions {
        return requestActivity(clazz)
    }

    inline fun <reified ArgsType : StartIntentKeys> startActivity(clazz: Class<*>, args: ArgsType): TransitionOptions {
        if (isEnableRequestActivity.compareAndSet(true, false) && dialogFragment.isAdded) {
            val intent = Intent(context, clazz).putStartArgs(args)
            superStartActivity(intent)
        }
        return TransitionOptions()
    }

    /**
     * 결과 요청 화면 전환을 한 번만 받고, 다이얼로그가 붙어 있을 때에만 [launcher] 를 실행합니다.
     * [addActivityResultCallback] 의 결과가 돌아오면 다시 요청을 받을 수 있게 됩니다.
     */
    fun requestActivityForResult(intent: Intent, launcher: ActivityResultLauncher<Intent>): TransitionOptions {
        // The flag is reset only by a launcher registered with addActivityResultCallback. A
        // launcher registered another way leaves result requests blocked.
        if (isEnableRequestActivityForResult.compareAndSet(true, false) && dialogFragment.isAdded) {
            launcher.launch(intent)
        }
        return TransitionOptions()
    }

    fun requestActivityForResult(clazz: Class<*>, launcher: ActivityResultLauncher<Intent>): TransitionOptions {
        if (isEnableRequestActivityForResult.compareAndSet(true, false) && dialogFragment.isAdded) {
            launcher.launch(Intent(context, clazz))
        }
        return TransitionOptions()
    }

    inline fun <reified ArgsType : StartIntentKeys> requestActivityForResult(
        clazz: Class<*>,
        args: ArgsType,
        launcher: ActivityResultLauncher<Intent>,
    ): TransitionOptions {
        if (isEnableRequestActivityForResult.compareAndSet(true, false) && dialogFragment.isAdded) {
            val intent = Intent(context, clazz).putStartArgs(args)
            launcher.launch(intent)
        }
        return TransitionOptions()
    }

    /**
     * 화면 전환 직후 전환 애니메이션을 고를 수 있게 합니다.
     */
    inner class TransitionOptions {

        /**
         * [overrideNextPageTransition] 으로 화면 전환을 조정합니다.
         */
        fun asPaging() = overrideNextPageTransition()

        /**
         * 화면 전환 애니메이션을 없앱니다.
         */
        fun asReplacement() = overrideReplacementTransition()

        /**
         * This plays the same animation as overrideSceneOpeningTransition.
         */
        fun asScene() = overrideSceneOpeningTransition()

        /**
         * This keeps whatever transition the system chose.
         */
        fun asDefault() {}
    }


    /**
     * 아래에서 올라오는 화면 전환 애니메이션을 설정합니다.
     */
    @Suppress("MemberVisibilityCanBePrivate", "UNUSED_EXPRESSION")
    fun overrideSceneOpeningTransition() = activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.none)

    /**
     * Each override returns null and does nothing when the fragment has no activity.
     */
    fun overrideNextPageTransition() = activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.none)

    @Suppress("MemberVisibilityCanBePrivate")
    fun overrideReplacementTransition() = activity?.overridePendingTransition(0, 0)

    @Suppress("MemberVisibilityCanBePrivate")
    fun dismissDelayed(delayMillis: Long = 500) {
        // Only the first call schedules a dismiss. For example, calls at 0 ms and 100 ms give a
        // single dismiss at 500 ms.
        if (dismissRequested.compareAndSet(false, true)) {
            val mainLooperHandler = Handler(Looper.getMainLooper())
            mainLooperHandler.postDelayed({
                // The delayed dismiss still passes through the isAdded check in dismiss.
                dismiss()
            }, delayMillis)
        }
    }

    /**
     * Events with no outstanding downstream demand are dropped instead of buffered.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun dismisses(): Flowable<Irrelevant> = dismissSubject.onBackpressureDrop()

    override fun onDismiss(dialog: DialogInterface) {
        // Subscribers are notified before the superclass handles the dismissal.
        dismissSubject.onNext(Irrelevant)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-opens plain activity requests, including one consumed while the fragment
        // was detached.
        isEnableRequestActivity.set(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Clearing discards any entries already placed in the Bundle.
        outState.clear()
        try {
            // Bundle 이 비어 있지 않도록 기본 key-value 를 넣습니다.
            outState.putString(SAVE_STATE_BUG_LEGACY_KEY, SAVE_STATE_BUG_LEGACY_VALUE)
            super.onSaveInstanceState(outState)
        } catch (e: Exception) {
            // An exception from the superclass save is logged and reported, and saving continues
            // with the ViewModel states.
            logError(e, this)
            Analytics.logException(e)
        }

        // The check confirms onInject ran. Without it, ViewModel state is skipped and only logged.
        if (this::compressIntentExtractor.isInitialized) {
            // 필드로 가진 ViewModel 들의 상태 속성을 저장합니다.
            this::class.java.fields.onEach {
                it.isAccessible = true
            }.mapNotNull {
                // mapNotNull drops null fields and fields that are not ViewModels.
                it.get(this@BaseDialogFragment) as? ViewModel
            }.flatMap { viewModel ->
                viewModel.instanceStateProperties()
            }.onEach { property ->
                property.saveToInstanceState(compressIntentExtractor, outState)
            }
        } else {
            logError("Inject 가 필요합니다.", this)
        }
    }

    fun getFragment(): Fragment {
        return this
    }

    override fun dismiss() {
        try {
            // dialogFragment is this, so the check is on this fragment. Any exception from
            // super.dismiss is logged rather than thrown.
            if (dialogFragment.isAdded) {
                super.dismiss()
            }
        } catch (e: Exception) {
            logError(e, this)
        }
    }

    fun <T : Any> Flowable<T>.filterActivityStable() = filter {
        // Items pass only while no plain or result transition is pending and the fragment is
        // added.
        isEnableRequestActivity.get() && isEnableRequestActivityForResult.get() && dialogFragment.isAdded
    }

    /**
     * Single.filter yields a Maybe, so a Single that fails the check completes empty.
     */
    fun <T : Any> Single<T>.filterActivityStable() = filter {
        isEnableRequestActivity.get() && isEnableRequestActivityForResult.get() && dialogFragment.isAdded
    }

    fun <T : Any> Maybe<T>.filterActivityStable() = filter {
        isEnableRequestActivity.get() && isEnableRequestActivityForResult.get() && dialogFragment.isAdded
    }

    /**
     * This does nothing when the dialog has not been created or is not a BottomSheetDialog.
     */
    fun setHideable(flag: Boolean) {
        (dialog as? BottomSheetDialog)?.behavior?.isHideable = flag
    }

    val dialogFragment: BaseDialogFragment get() = this

    override fun startActivity(intent: Intent, options: Bundle?) {
        super.startActivity(intent, options)
    }

    /**
     * The requestCode-based starts also skip the one-shot flags and the isAdded check.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        super.startActivityForResult(intent, requestCode, options)
    }
}
