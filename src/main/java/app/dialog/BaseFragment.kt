/*
 * Supplies a fragment base that fills its injected fields in onViewCreated. Activity launches pass
 * through two AtomicBoolean gates, so repeated taps start at most one activity until a gate
 * reopens: the plain gate reopens in onResume, and the result gate reopens in the callback wrapped
 * by addActivityResultCallback. Each launch helper returns a TransitionOptions whose methods pick
 * the pending transition for that launch. Start arguments go into intents through intentExtractor,
 * under a key built from the argument class name. showProgress and hideProgress share one loading
 * dialog, and onSaveInstanceState rewrites the bundle from ViewModel properties.
 */
package app.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.firebase.Analytics
import app.device2.StateBundler
import app.device2.isActivity
import app.device2.isAliveActivity
import app.fileops.logError
import app.fileops.logWarn
import jz.AppComponent
import app.lifecycle4.AutoDisposeFragment
import app.state.ResultIntentKeys
import app.state.StartIntentKeys
import app.state.instanceStateProperties
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.Maybe
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kotlin.reflect.KClass
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.common.view.widget.ProgressDisplay
import app.dialog.DebugLogWidget
import kr.mellevo.common.view.widget.FullscreenLoadingDialog
import mellevo.Mellevo.R
import mellevo.Mellevo.MellevoApplication

abstract class BaseFragment : AutoDisposeFragment(), ProgressDisplay {

    abstract fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?)

    @Inject lateinit var intentExtractor: StateBundler
    /**
     * It has the same type as intentExtractor, and this class reads it only in
     * onSaveInstanceState, which checks isInitialized first because that method may run before
     * injection.
     */
    @Inject lateinit var compressIntentExtractor: StateBundler
    @Inject lateinit var appContext: Context
    @Inject lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * This is the gate for plain launches: a launch consumes it with compareAndSet(true, false),
     * and only onResume sets it back, so a second tap before the next resume is dropped.
     */
    val isEnableRequestActivity = AtomicBoolean(true)
    /**
     * This is the gate for result launches; only the callback wrapped by addActivityResultCallback
     * reopens it, and onResume does not.
     */
    val isEnableRequestActivityForResult = AtomicBoolean(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is kept across configuration changes, so the gates and progressDialog
        // outlive each rebuilt view.
        retainInstance = true
    }

    /**
     * The request helpers return this, so the caller can chain a transition, e.g.
     * requestActivity(intent).asPaging(). The transition is applied even when the gate blocked the
     * launch, and it does nothing without an activity.
     */
    inner class TransitionOptions {
        fun asDefault() {
            // do nothing
        }

        fun asPaging() = overrideNextPageTransition()

        fun asReplacement() = overrideReplacementTransition()

        fun asScene() = overrideSceneOpeningTransition()
    }

    val fragment: BaseFragment
        get() = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs on every view creation; because the instance is retained, injection repeats
        // after each configuration change.
        onInject(MellevoApplication.context.appComponent, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
    }

    fun overrideNextPageTransition() =
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.none)

    /**
     * Passing 0 for both resources turns off the enter and exit animations.
     */
    fun overrideReplacementTransition() =
        activity?.overridePendingTransition(0, 0)

    fun overrideSceneOpeningTransition() =
        activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.none)

    override fun onResume() {
        super.onResume()
        // Only the plain gate reopens here; the result gate stays as it is.
        isEnableRequestActivity.set(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // start from an empty bundle that only holds the workaround marker
        outState.clear()
        // A failure in the framework save is logged and sent to Analytics instead of being thrown,
        // and the ViewModel step below still runs.
        try {
            outState.putString(SAVE_STATE_BUG_LEGACY_KEY, SAVE_STATE_BUG_LEGACY_VALUE)
            super.onSaveInstanceState(outState)
        } catch (e: Exception) {
            logError(e, this)
            Analytics.logException(e)
        }

        // Without injection there is no extractor, so only the marker and the framework state are
        // saved.
        if (::compressIntentExtractor.isInitialized.not()) {
            logError("Inject 가 필요합니다.", this)
            return
        }

        // compress rule 적용하여 상태 저장
        this::class.java.fields
            .mapNotNull { field ->
                field.isAccessible = true
                // Class.fields lists only public fields, inherited ones included. Null and
                // non-ViewModel values drop out, and each remaining ViewModel writes every
                // property from instanceStateProperties into outState.
                field.get(this) as? ViewModel
            }
            .forEach { viewModel ->
                viewModel.instanceStateProperties().forEach { property ->
                    property.saveToInstanceState(compressIntentExtractor, outState)
                }
            }
    }

    @Synchronized override fun showProgress(spec: LoadingSpec) {
        try {
            // The method returns without a dialog when the fragment is detached, or when
            // isActivity() is true but isAliveActivity() is false.
            val context = context ?: return
            if (context.isActivity() && !context.isAliveActivity()) return

            @Suppress("NAME_SHADOWING")
            val progressDialog = progressDialog ?: DebugLogWidget(context)
            this.progressDialog = progressDialog
            progressDialog.setCancelable(false)

            if (!progressDialog.isShowing) {
                progressDialog.show()
            } else {
                // A second show without a hide lands here; it is only logged, and the update below
                // still changes the visible dialog.
                logWarn("progress 쌍이 잘못 되었습니다.", progressDialog)
            }

            progressDialog.update(spec.message, spec.loadingResource)
        } catch (e: Exception) {
            // Failures are swallowed after logging, so the field may keep a dialog that never
            // showed.
            logError(e, this)
        }
    }

    @Synchronized override fun hideProgress() {
        try {
            progressDialog?.dismiss()
            // If dismiss throws, this line is skipped, and the old dialog stays for the next show
            // to reuse.
            progressDialog = null
        } catch (e: Exception) {
            logError(e, this)
        }
    }

    /* 액티비티 시작 함수 */

    companion object {

        val app: MellevoApplication
            get() = MellevoApplication.context

        /**
         * onSaveInstanceState writes this marker pair first into every saved bundle.
         */
        const val SAVE_STATE_BUG_LEGACY_KEY = "WORKAROUND_FOR_BUG_19917_KEY"
        const val SAVE_STATE_BUG_LEGACY_VALUE = "WORKAROUND_FOR_BUG_19917_VALUE"
    }

    fun requestActivity(intent: Intent) =
        TransitionOptions().apply {
            // The gate is consumed before isAdded is checked, so a call while detached starts
            // nothing yet still closes the gate until the next onResume.
            if (isEnableRequestActivity.compareAndSet(true, false)) {
                if (fragment.isAdded) {
                    superStartActivity(intent)
                }
            }
        }

    fun requestActivity(intent: Intent, options: Bundle?) =
        TransitionOptions().apply {
            if (isEnableRequestActivity.compareAndSet(true, false)) {
                if (fragment.isAdded) {
                    // This calls the base startActivity directly, so subclass overrides are
                    // skipped.
                    super.startActivity(intent, options)
                }
            }
        }

    /** Starts the activity whose nested StartArgs these are, with the args in the intent. */
    inline fun <reified ArgsType : StartIntentKeys> requestActivity(args: ArgsType) =
        requestActivity(Intent(context, ArgsType::class.java.enclosingClass).putStartArgs(args))

    /**
     * It uses the same gate order as requestActivity(intent); startActivity(Class) delegates here,
     * so it is gated too.
     */
    fun requestActivity(clazz: Class<*>) =
        TransitionOptions().apply {
            if (isEnableRequestActivity.compareAndSet(true, false)) {
                if (fragment.isAdded) {
                    superStartActivity(Intent(context, clazz))
                }
            }
        }

    fun requestActivityForResult(intent: Intent, launcher: ActivityResultLauncher<Intent>) =
        TransitionOptions().apply {
            if (fragment.isAdded) {
                // Here isAdded is checked first, so a detached call leaves the gate open; once
                // consumed, the gate stays closed until the launcher's wrapped callback runs.
                if (isEnableRequestActivityForResult.compareAndSet(true, false)) {
                    launcher.launch(intent)
                }
            }
        }

    fun requestActivityForResult(clazz: Class<*>, launcher: ActivityResultLauncher<Intent>) =
        TransitionOptions().apply {
            if (fragment.isAdded && isEnableRequestActivityForResult.compareAndSet(true, false)) {
                // As in the other overloads, isAdded is checked before the gate is consumed.
                launcher.launch(Intent(context, clazz))
            }
        }

    inline fun <reified ArgsType : StartIntentKeys> requestActivity(clazz: Class<*>, args: ArgsType) =
        TransitionOptions().apply {
            if (isEnableRequestActivity.compareAndSet(true, false)) {
                if (fragment.isAdded) {
                    val intent = Intent(context, clazz)
                    // The key comes from the reified ArgsType, so it follows the static type of
                    // args and not its runtime class.
                    intent.putStartArgs(args)
                    superStartActivity(intent)
                }
            }
        }

    inline fun <reified ArgsType : StartIntentKeys> requestActivityForResult(clazz: Class<*>, args: ArgsType, launcher: ActivityResultLauncher<Intent>) =
        TransitionOptions().apply {
            if (fragment.isAdded) {
                if (isEnableRequestActivityForResult.compareAndSet(true, false)) {
                    val intent = Intent(context, clazz)
                    intent.putStartArgs(args)
                    launcher.launch(intent)
                }
            }
        }

    /**
     * This gives the inline helpers a route to the base startActivity, since a public inline
     * function cannot call super itself; it also bypasses subclass overrides.
     */
    fun superStartActivity(intent: Intent) = super.startActivity(intent)

    fun startActivity(clazz: Class<*>) = requestActivity(clazz)

    inline fun <reified ArgsType : StartIntentKeys> startActivity(clazz: Class<*>, args: ArgsType) =
        TransitionOptions().apply {
            if (isEnableRequestActivity.compareAndSet(true, false)) {
                if (fragment.isAdded) {
                    val intent = Intent(context, clazz)
                    intent.putStartArgs(args)
                    superStartActivity(intent)
                }
            }
        }

    inline fun <reified ArgsType : StartIntentKeys> Intent.putStartArgs(args: ArgsType): Intent {
        // The key is the qualified name, or the JVM name for classes that lack one such as local
        // classes, plus a suffix; for app.x.Foo.StartArgs it is
        // "app.x.Foo.StartArgs<start-intent-args>".
        val key = ArgsType::class.let { "${it.qualifiedName ?: it.jvmName}<start-intent-args>" }
        intentExtractor.putToStartIntent(this, key, args, ArgsType::class)
        return this
    }

    fun <ArgsType : StartIntentKeys> KClass<ArgsType>.extractFrom(intent: Intent): ArgsType {
        // This must build exactly the key that putStartArgs writes, or the lookup reads a
        // different entry.
        return intentExtractor.extractStartIntent(intent, "${qualifiedName ?: jvmName}<start-intent-args>", this)
    }

    fun <ItemType : ResultIntentKeys> KClass<ItemType>.extractFrom(intent: Intent?): ItemType {
        // Result items use a different suffix, so one class used as both start args and result
        // item maps to two separate keys.
        return intentExtractor.extractResultIntent(intent, "${qualifiedName ?: jvmName}<result-intent-item>", this)
    }

    inline fun <I, O> addActivityResultCallback(contract: ActivityResultContract<I, O>, crossinline callback: (O) -> Unit): ActivityResultLauncher<I> {
        // Registration happens at once, so, as Android requires, this must run during fragment
        // initialization; the wrapper reopens the result gate before the caller's callback runs.
        return registerForActivityResult(contract) {
            isEnableRequestActivityForResult.set(true)
            callback(it)
        }
    }

    /**
     * With fromActivity set to true, the ViewModel is scoped to the host activity and shared by
     * its fragments; requireActivity throws when detached, and the factory must already be
     * injected.
     */
    internal inline fun <reified T : ViewModel> getViewModel(fromActivity: Boolean = false): T = if (fromActivity) {
        ViewModelProvider(requireActivity(), viewModelProviderFactory).get(T::class.java)
    } else {
        ViewModelProvider(fragment, viewModelProviderFactory).get(T::class.java)
    }

    /* progress */

    private var progressDialog: FullscreenLoadingDialog? = null

    /* rx */

    fun <T> Flowable<T>.filterActivityStable() = filter {
        // Items are dropped, not buffered, while either launch is pending or the fragment is
        // detached.
        isEnableRequestActivity.get() && isEnableRequestActivityForResult.get() && fragment.isAdded
    }

    /**
     * Single.filter yields a Maybe that completes empty when the check fails.
     */
    fun <T> Single<T>.filterActivityStable() = filter {
        isEnableRequestActivity.get() && isEnableRequestActivityForResult.get() && fragment.isAdded
    }

    fun <T> Maybe<T>.filterActivityStable() = filter {
        isEnableRequestActivity.get() && isEnableRequestActivityForResult.get() && fragment.isAdded
    }

    /**
     * This is a plain pass-through with no gate, unlike the request helpers.
     */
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
}
