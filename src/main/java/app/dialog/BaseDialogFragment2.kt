/*
 * A dialog fragment base class that injects dependencies before creation and gates activity
 * launches with two atomic flags so repeated requests start only one activity. Each launch helper
 * returns a TransitionChooser so the caller can pick the window animation after the launch. Start
 * and result intent arguments are packed and read through StateBundler under keys built from the
 * argument class name. On save, the bundle is cleared and a marker stored, then instance-state
 * properties of public ViewModel fields are written. Dismissal can be delayed, and it is broadcast
 * to subscribers of dismisses().
 */
package app.dialog

import app.firebase.Analytics
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.StateBundler
import rx.single.Irrelevant
import jz.AppComponent
import app.lifecycle4.AutoDisposeDialogFragment
import app.fileops.logError
import io.reactivex.processors.PublishProcessor
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import mellevo.Mellevo.R
import mellevo.Mellevo.MellevoApplication
import app.state.ResultIntentKeys
import app.state.StartIntentKeys
import app.state.instanceStateProperties
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.jvm.jvmName
import kotlin.reflect.KClass

/**
 * Subclasses must implement onInject, which runs before super.onCreate so the lateinit fields
 * below are set before any restore logic uses them.
 */
abstract class BaseDialogFragment2 : AutoDisposeDialogFragment() {
    companion object {
        /**
         * Workaround for Android bug 19917.
         */
        @Suppress("HasPlatformType")
        const val SAVE_STATE_BUG_LEGACY_KEY = "WORKAROUND_FOR_BUG_19917_KEY"
        const val SAVE_STATE_BUG_LEGACY_VALUE = "WORKAROUND_FOR_BUG_19917_VALUE"

        /**
         * Read from MellevoApplication on each access, not cached.
         */
        val app get() = MellevoApplication.context
    }

    /**
     * Each method applies a pending transition to the host activity, or does nothing when no
     * activity is attached; asDefault keeps the system animation.
     */
    inner class TransitionChooser {
        fun asPaging() = overrideNextPageTransition()

        fun asScene() = overrideSceneOpeningTransition()

        fun asReplacement() = overrideReplacementTransition()

        fun asDefault() {}
    }

    /**
     * true 여야 startActivity 수행합니다. false 일때 startActivity 되지 않습니다.
     */
    @Suppress("ObjectPropertyName")
    val isEnableRequestActivity = AtomicBoolean(true)
    /**
     * true 여야 startActivityForResult 수행합니다. false 일때 startActivityForResult 되지 않습니다.
     */
    @Suppress("ObjectPropertyName")
    val isEnableRequestActivityForResult = AtomicBoolean(true)
    /**
     * Serialized so that onNext calls from different threads are delivered one at a time.
     */
    private val dismissSubject = PublishProcessor.create<Irrelevant>().toSerialized()
    internal val dismissing = AtomicBoolean(false)
    val dialogFragment: BaseDialogFragment2 get() = this
    val fragment: Fragment get() = dialogFragment
    val isDismissing get() = dismissing.get()
    lateinit var intentExtractor: StateBundler
    lateinit var compressIntentExtractor: StateBundler
    lateinit var appContext: Context
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * Only the first call while dismissing is false posts a dismiss; for example, two calls 100 ms
     * apart schedule a single dismiss 500 ms after the first.
     */
    fun dismissDelayed(delayMillis: Long = 500L) {
        if (dismissing.compareAndSet(false, true)) {
            Handler(Looper.getMainLooper())
                .postDelayed(
                    {
                        dismiss()
                    },
                    delayMillis,
                )
        }
    }

    /**
     * Hot stream: subscribers get only dismissals after they subscribe, and items are dropped
     * while no demand is requested.
     */
    fun dismisses(): Flowable<Irrelevant> = dismissSubject.onBackpressureDrop()

    /**
     * The key is the argument class name plus a fixed suffix, e.g. "a.b.Args<start-intent-args>",
     * and must match the key putStartArgs writes.
     */
    inline fun <T: StartIntentKeys> KClass<T>.extractFrom(intent: Intent): T =
        intentExtractor.extractStartIntent(intent, (qualifiedName ?: jvmName) + "<start-intent-args>", this)

    @Suppress("UNCHECKED_CAST")
    inline fun <T: ResultIntentKeys> KClass<T>.extractResultFrom(intent: Intent?): T =
        this@BaseDialogFragment2.intentExtractor.extractResultIntent(intent, (qualifiedName ?: jvmName) + "<result-intent-item>", this) as T

    /**
     * Public entry to the parent startActivity, needed because the public inline launch helpers
     * cannot call super themselves.
     */
    fun superStartActivity(intent: Intent) {
        super.startActivity(intent)
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
    }

    override fun startActivity(intent: Intent, options: Bundle?) {
        super.startActivity(intent, options)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        super.startActivityForResult(intent, requestCode, options)
    }

    /**
     * Exceptions from super.dismiss are logged rather than thrown to the caller.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.logError(this)
        }
    }

    abstract fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?)

    internal inline fun <reified T: ViewModel> getViewModel(): T = ViewModelProvider(this, viewModelProviderFactory).get(T::class.java)

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        onInject(MellevoApplication.context.appComponent, savedInstanceState)

        super.onCreate(savedInstanceState)

    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Reopens the plain-launch gate when the fragment resumes, e.g. after returning from a
        // launched activity; the for-result gate is reopened only by addActivityResultCallback.
        isEnableRequestActivity.set(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Subscribers are notified before the superclass handles the dismissal.
        dismissSubject.onNext(Irrelevant)
        super.onDismiss(dialog)
    }

    /**
     * Workaround for Android bug 19917: the state is cleared and a marker value is stored before saving.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Anything already in outState is removed, so only the marker, the superclass state and
        // the ViewModel properties end up saved.
        outState.clear()

        try {
            outState.putString(SAVE_STATE_BUG_LEGACY_KEY, SAVE_STATE_BUG_LEGACY_VALUE)
            super.onSaveInstanceState(outState)
        } catch (e: Exception) {
            e.logError(this)
            Analytics.logException(e)
        }

        // Without injection, the method returns after the superclass state is saved, and no
        // ViewModel properties are written.
        if (!::compressIntentExtractor.isInitialized) {
            "Inject 가 필요합니다.".logError(this)
            return
        }

        val extractor = compressIntentExtractor
        val javaClass = javaClass
        // getFields lists public fields only, inherited ones included; each is read from this
        // instance and kept only if it holds a ViewModel.
        val fields = javaClass.fields

        fields
            .map {
                it.isAccessible = true

                it[this] as? ViewModel
            }
            .filterNotNull()
            .flatMap {
                it.instanceStateProperties()
            }
            .forEach {
                it.saveToInstanceState(extractor, outState)
            }
    }

    /**
     * These return null when the fragment has no activity.
     */
    fun overrideNextPageTransition() =
        activity?.overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.none)

    /**
     * Zero for both resources turns off the enter and exit animations.
     */
    fun overrideReplacementTransition() =
        activity?.overridePendingTransition(0, 0)

    fun overrideSceneOpeningTransition() =
        activity?.overridePendingTransition(
            R.anim.slide_in_bottom,
            R.anim.none)

    /**
     * Lets items through only while both launch gates are open and the fragment is added; the
     * Single variant yields a Maybe that completes empty otherwise.
     */
    fun <T : Any> Flowable<T>.filterActivityStable() =
        filter {
            isEnableRequestActivity.get()
                && isEnableRequestActivityForResult.get()
                && dialogFragment.isAdded
        }

    fun <T : Any> Single<T>.filterActivityStable() =
        filter {
            isEnableRequestActivity.get()
                && isEnableRequestActivityForResult.get()
                && dialogFragment.isAdded
        }

    fun <T : Any> Maybe<T>.filterActivityStable() =
        filter {
            isEnableRequestActivity.get()
                && isEnableRequestActivityForResult.get()
                && dialogFragment.isAdded
        }

    /**
     * The gate is claimed before isAdded is checked, so within one resumed period only the first
     * call can start an activity and later calls just return a chooser.
     */
    fun requestActivity(intent: Intent): TransitionChooser {
        if(isEnableRequestActivity.compareAndSet(true, false)
            && dialogFragment.isAdded) {
            superStartActivity(intent)
        }
        return TransitionChooser()
    }

    fun requestActivity(intent: Intent, options: Bundle?): TransitionChooser {
        if(isEnableRequestActivity.compareAndSet(true, false)
            && dialogFragment.isAdded) {
            super.startActivity(intent, options)
        }
        return TransitionChooser()
    }

    fun requestActivity(clazz: Class<*>): TransitionChooser {
        if(isEnableRequestActivity.compareAndSet(true, false)
            && dialogFragment.isAdded) {
            superStartActivity(Intent(context, clazz))
        }
        return TransitionChooser()
    }

    /**
     * Same as requestActivity(clazz), including its gate.
     */
    fun startActivity(clazz: Class<*>): TransitionChooser = requestActivity(clazz)

    fun requestActivityForResult(
        intent: Intent,
        launcher: ActivityResultLauncher<Intent>
    ): TransitionChooser {
        // isAdded is checked first, so a detached fragment leaves the for-result gate open.
        if(dialogFragment.isAdded
            && isEnableRequestActivityForResult.compareAndSet(true, false)) {
            launcher.launch(intent)
        }
        return TransitionChooser()
    }

    /**
     * Launchers used with requestActivityForResult should be registered here, because this
     * callback reopens the for-result gate before calling the caller's code. Registration follows
     * the AndroidX rule that it happens before the fragment moves past the CREATED state.
     */
    inline fun <I, O> addActivityResultCallback(
        contract: ActivityResultContract<I, O>,
        crossinline callback: (O) -> Unit
    ): ActivityResultLauncher<I> =
        registerForActivityResult(contract, ActivityResultCallback {
            isEnableRequestActivityForResult.set(true)
            callback(it)
        })

    fun requestActivityForResult(
        clazz: Class<*>,
        launcher: ActivityResultLauncher<Intent>
    ): TransitionChooser {
        if(dialogFragment.isAdded
            && isEnableRequestActivityForResult.compareAndSet(true, false)) {
            launcher.launch(Intent(context, clazz))
        }
        return TransitionChooser()
    }

    /**
     * Packs args into the intent with putStartArgs under the same gate as the plain
     * requestActivity.
     */
    inline fun <reified I: StartIntentKeys> requestActivity(clazz: Class<*>, args: I): TransitionChooser {
        if(isEnableRequestActivity.compareAndSet(true, false)
            && dialogFragment.isAdded) {
            Intent(context, clazz)
                .putStartArgs(args)
                .let(::superStartActivity)
        }
        return TransitionChooser()
    }

    /**
     * Same gate order as the other for-result launch, with args packed into the intent.
     */
    inline fun <reified I: StartIntentKeys> requestActivityForResult(
        clazz: Class<*>,
        args: I,
        launcher: ActivityResultLauncher<Intent>
    ): TransitionChooser {
        if(dialogFragment.isAdded
            && isEnableRequestActivityForResult.compareAndSet(true, false)) {
            launcher.launch(Intent(context, clazz).putStartArgs(args))
        }
        return TransitionChooser()
    }

    /**
     * Same behaviour as the reified requestActivity with args.
     */
    inline fun <reified I: StartIntentKeys> startActivity(clazz: Class<*>, args: I): TransitionChooser {
        if(isEnableRequestActivity.compareAndSet(true, false)
            && dialogFragment.isAdded) {
            Intent(context, clazz)
                .putStartArgs(args)
                .let(::superStartActivity)
        }
        return TransitionChooser()
    }

    /**
     * Writes args under the same class-name key that extractFrom reads, using the reified type
     * rather than the runtime class of args.
     */
    inline fun <reified I: StartIntentKeys> Intent.putStartArgs(args: I): Intent =
        apply {
            intentExtractor.putToStartIntent(
                this,
                (I::class.qualifiedName ?: I::class.jvmName) + "<start-intent-args>",
                args,
                I::class
            )
        }
}
