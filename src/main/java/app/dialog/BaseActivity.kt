/*
 * Base for screens that injects dependencies before creation, blocks duplicate navigation
 * requests, and packs typed start arguments and results into intents. Two atomic flags gate
 * launches: each request method flips its flag from true to false, and only the caller that wins
 * launches; onResume reopens plain starts, and result callbacks built by addActivityResultCallback
 * reopen result starts. Arguments and results go through the injected StateBundler under keys made
 * of the class name plus a fixed suffix. The returned StartTransition or FinishTransition lets the
 * caller pick an animation right after the start or finish. The class also owns one progress
 * dialog and saves ViewModel state into the instance bundle.
 */
package app.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.device2.StateBundler
import app.device2.createNightModeContext
import app.device2.isAliveActivity
import app.fileops.logError
import app.fileops.logVerbose
import app.fileops.logWarn
import jz.AppComponent
import app.lifecycle.AutoDisposeActivity
import errors.ErrorReporter
import app.state.ResultIntentKeys
import app.state.StartIntentKeys
import app.state.instanceStateProperties
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.Maybe
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlin.reflect.jvm.jvmName
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.common.view.widget.FullscreenLoadingDialog
import kr.mellevo.common.view.widget.ProgressDisplay
import mellevo.Mellevo.R
import mellevo.Mellevo.MellevoApplication

/**
 * 액티비티의 기본으로 사용하는 추상 계층입니다.
 */
abstract class BaseActivity : AutoDisposeActivity(), ProgressDisplay {

    companion object {
        /**
         * Reads the application instance from a static holder, so onCreate can reach the component
         * graph before this activity has anything injected.
         */
        val app: MellevoApplication
            get() = MellevoApplication.context
    }

    val activity: BaseActivity
        get() = this

    /**
     * Called from onCreate before super.onCreate, so an implementation must fill every lateinit
     * field below there; the saved bundle is passed along for injection that depends on restored
     * state.
     */
    abstract fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?)

    val context: Context
        /**
         * Without the JVM name, this getter would compile to getContext() and clash with the
         * function below; renaming the getter lets both exist.
         */
        @JvmName("contextValue") get() = this

    fun getContext(): Context = this

    @Inject lateinit var appContext: Context
    @Inject lateinit var intentExtractor: StateBundler
    /**
     * The same type as intentExtractor, but used only for the instance-state bundle in
     * onSaveInstanceState, while intentExtractor handles start and result intents.
     */
    @Inject lateinit var compressIntentExtractor: StateBundler

    @Inject lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    /**
     * 하나의 액티비티에서 화면을 전환하는 동안 중복으로 액티비티를 요청하는 경우를 막기 위한 변수
     */
    val isEnableRequestActivity = AtomicBoolean(true)
    /**
     * Guards result launches separately from plain starts; in the shown code only the callback
     * built by addActivityResultCallback sets it back to true, so a launcher made another way
     * leaves later result requests blocked.
     */
    val isEnableRequestActivityForResult = AtomicBoolean(true)

    /**
     * Held between showProgress and hideProgress so repeated show calls reuse one dialog;
     * hideProgress nulls it, so the next show builds a fresh one.
     */
    private var progressDialog: FullscreenLoadingDialog? = null

    internal inline fun <reified T : ViewModel> getViewModel(): T {
        // The provider is scoped to this activity, so repeated calls for the same class return the
        // same ViewModel instance until the activity is finished.
        return ViewModelProvider(this, viewModelProviderFactory).get(T::class.java)
    }

    // 야간 모드를 쓰지 않도록 설정된 경우 주간 모드 컨텍스트로 교체
    final override fun attachBaseContext(newBase: Context?) {
        var context = newBase
        // Only the explicit "night off" default triggers the swap; follow-system and forced-night
        // modes pass the base context through unchanged.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            // A null base context stays null and is handed to super as is.
            context = context?.let { it.createNightModeContext(false) }
        }
        super.attachBaseContext(context)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the lateinit fields are already set for any
        // code that runs during the superclass's creation.
        onInject(app.appComponent, savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Reopens plain starts once this screen is in front again. For example, a double tap
        // starts one screen and drops the second request; after the user comes back, this line
        // lets the next start through.
        isEnableRequestActivity.set(true)
    }

    /*
     Bundle 을 비운 뒤, 공개 필드에 있는 ViewModel 의 인스턴스 상태 속성만 저장
    */
    @CallSuper
    final override fun onSaveInstanceState(outState: Bundle) {
        // Anything a subclass or earlier code put in the bundle is dropped, so the bundle holds
        // only what super writes and the ViewModel properties saved below.
        outState.clear()
        super.onSaveInstanceState(outState)

        // Saving can happen before injection completes, such as when onInject fails; then only the
        // superclass state is kept and an error is logged.
        if (!::compressIntentExtractor.isInitialized) {
            logError("Inject 가 필요합니다.", this)
            return
        }

        compressIntentExtractor.apply {
            // Only public fields, including inherited ones, are scanned; a ViewModel kept in a
            // private field or behind a delegate is not saved here.
            this@BaseActivity
                .javaClass
                .fields
                .map {
                    it.isAccessible = true
                    return@map it.get(this@BaseActivity)
                }
                .filterIsInstance<ViewModel>()
                .forEach { viewModel ->
                    viewModel
                        .instanceStateProperties()
                        .forEach {
                            // Each property writes itself into outState through
                            // compressIntentExtractor, which is the receiver of this apply block.
                            it.saveToInstanceState(this, outState)
                        }
                }
        }
    }

    @MainThread
    @Synchronized
    override fun showProgress(spec: LoadingSpec) {
        try {
            // Showing a dialog on a finishing or destroyed activity is skipped entirely, so the
            // field stays as it was.
            if (!activity.isAliveActivity()) {
                return
            }

            progressDialog = progressDialog ?: DebugLogWidget(context)
            progressDialog?.let {
                it.setCancelable(false)
                // A second show without a hide in between does not stack dialogs; it logs a
                // warning and only refreshes the text below.
                if (it.isShowing.not()) {
                    it.show()
                } else {
                    logWarn("progress 쌍이 잘못 되었습니다.", it)
                }
                // Runs in both branches, so calling show again with a new spec updates the message
                // and resource of the visible dialog.
                it.update(spec.message, spec.loadingResource)
            }
        } catch (e: Exception) {
            // Failures are logged rather than thrown, so a caller on a dying screen never crashes
            // because of the progress UI.
            logError(e, this)
        }
    }

    @MainThread
    @Synchronized
    override fun hideProgress() {
        try {
            progressDialog?.dismiss()
            // Cleared even when dismiss finds the dialog already closed, so show and hide pairs
            // restart from a clean state.
            progressDialog = null
        } catch (e: Exception) {
            logError(e, this)
        }
    }

    /**
     * With force true, a callback is always added; with force false, one is added only when no
     * enabled callback exists yet, leaving an existing handler in charge. Being bound to this
     * lifecycle, the callback is removed when the activity is destroyed.
     */
    fun ignoreBackKey(force: Boolean = true) {
        if (force || onBackPressedDispatcher.hasEnabledCallbacks().not()) {
            onBackPressedDispatcher.addCallback(this, BackKeyCallback {
                logVerbose("Back key is intentionally ignored.", this@BaseActivity)
            })
        }
    }

    fun addBackKeyCallback(callback: () -> Unit) {
        // The dispatcher runs the most recently added enabled callback, so a later registration
        // overrides an earlier one, including one added by ignoreBackKey.
        onBackPressedDispatcher.addCallback(this, BackKeyCallback(callback))
    }

    /**
     * Adapts a callback that takes the placeholder value into the no-argument form used by
     * addBackKeyCallback.
     */
    fun setOnBackPressed(callback: (rx.single.Irrelevant) -> Unit) = addBackKeyCallback { callback(rx.single.Irrelevant) }

    /**
     * 결과 콜백을 등록하고, 결과를 받으면 다시 결과 요청을 허용하는 함수
     */
    fun <I, O> addActivityResultCallback(
        contract: ActivityResultContract<I, O>,
        callback: (O) -> Unit
    ): ActivityResultLauncher<I> {
        // Like any registerForActivityResult call, this must run before the activity is started,
        // which in practice means during or before onCreate.
        return registerForActivityResult(contract, object : ActivityResultCallback<O> {
            override fun onActivityResult(result: O) {
                // The flag is reopened before the user callback runs, so the callback itself may
                // start another result request.
                isEnableRequestActivityForResult.set(true)
                callback.invoke(result)
            }
        })
    }

    override fun startActivity(intent: Intent?) {
        try {
            // A missing target is logged and swallowed here, so callers of startActivity never see
            // ActivityNotFoundException; the request methods below call past these overrides when
            // they need the exception.
            super.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logError(e, this)
        }
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        try {
            super.startActivity(intent, options)
        } catch (e: ActivityNotFoundException) {
            logError(e, this)
        }
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        try {
            super.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            logError(e, this)
        }
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        try {
            super.startActivityForResult(intent, requestCode, options)
        } catch (e: ActivityNotFoundException) {
            logError(e, this)
        }
    }

    fun superStartActivity(intent: Intent) {
        // Calls the superclass method directly rather than the catching override above it, so an
        // ActivityNotFoundException reaches the inline start helpers that catch and rethrow it.
        super.startActivity(intent)
    }

    /**
     * Returned by every start method, even when a duplicate request was dropped; a chosen
     * transition should be called right after the start so the pending animation applies to it.
     */
    inner class StartTransition {
        fun asDefault() {
            // do nothing.
        }

        fun asReplacement() {
            activity.overrideReplacementTransition()
        }

        fun asPaging() {
            activity.overrideNextPageTransition()
        }

        fun asScene() {
            activity.overrideSceneOpeningTransition()
        }
    }

    inner class FinishTransition {
        fun asDefault() {
            // do nothing.
        }

        fun asReplacement() {
            activity.overrideReplacementTransition()
        }

        fun asPaging() {
            activity.overridePreviousPageTransition()
        }

        fun asScene() {
            activity.overrideSceneClosingTransition()
        }
    }

    fun finishWithTransition(): FinishTransition {
        // Calls the superclass finish directly, so a subclass override of finish does not run on
        // this path.
        super.finish()
        return FinishTransition()
    }

    fun overrideNextPageTransition() {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.none)
    }

    fun overridePreviousPageTransition() {
        activity.overridePendingTransition(R.anim.none, R.anim.slide_out_right)
    }

    fun overrideReplacementTransition() {
        // Zero for both resources means no enter or exit animation at all.
        activity.overridePendingTransition(0, 0)
    }

    fun overrideSceneClosingTransition() {
        activity.overridePendingTransition(R.anim.none, R.anim.slide_out_bottom)
    }

    fun overrideSceneOpeningTransition() {
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.none)
    }

    /**
     * The extra key is the class name plus a suffix. For example, a class a.B reads the key
     * "a.B<start-intent-args>", so the writer and the reader must use the same class. Null when the
     * intent holds no args under that key.
     */
    fun <ArgsType : StartIntentKeys> KClass<ArgsType>.extractFrom(intent: Intent): ArgsType? {
        // Returns null when the intent has no entry under that key.
        return intentExtractor.extractStartIntent(
            intent,
            "${qualifiedName ?: jvmName}<start-intent-args>",
            this
        )
    }

    fun <ItemType : ResultIntentKeys> KClass<ItemType>.extractFrom(intent: Intent?): ItemType {
        // Unlike the start variant, this accepts a null intent and casts the extractor's result to
        // the non-null item type.
        return intentExtractor.extractResultIntent(intent, (qualifiedName ?: jvmName) + "<result-intent-item>", this) as ItemType
    }

    inline fun <reified ArgsType : StartIntentKeys> Intent.putStartArgs(args: ArgsType): Intent {
        val argsClass = ArgsType::class
        intentExtractor.putToStartIntent(
            this,
            "${argsClass.qualifiedName ?: argsClass.jvmName}<start-intent-args>",
            args,
            ArgsType::class
        )
        return this
    }

    /**
     * Adds one result item to an existing intent and returns the same intent, so calls can be
     * chained as intent plus a plus b.
     */
    inline infix fun <reified ItemType : ResultIntentKeys> Intent.plus(item: ItemType): Intent {
        val itemClass = ItemType::class
        intentExtractor.putToResultIntent(
            this,
            "${itemClass.qualifiedName ?: itemClass.jvmName}<result-intent-item>",
            item,
            ItemType::class
        )
        return this
    }

    inline infix fun <reified ItemType0 : ResultIntentKeys, reified ItemType1 : ResultIntentKeys> ItemType0.plus(item: ItemType1): Intent {
        // Combines two result items into a new intent, so a plus b yields an intent that can be
        // chained with further items through the Intent form above. If both items share a class,
        // they share a key, and the second write lands on the same entry.
        val intent = Intent()
        val firstClass = ItemType0::class
        intentExtractor.putToResultIntent(
            intent,
            "${firstClass.qualifiedName ?: firstClass.jvmName}<result-intent-item>",
            this,
            ItemType0::class
        )
        val secondClass = ItemType1::class
        intentExtractor.putToResultIntent(
            intent,
            "${secondClass.qualifiedName ?: secondClass.jvmName}<result-intent-item>",
            item,
            ItemType1::class
        )
        return intent
    }

    fun <T : Any> Flowable<T>.filterActivityStable(): Flowable<T> {
        return filter {
            // Emissions are dropped, not delayed, while either kind of navigation is pending, so a
            // tap made during a transition is lost rather than replayed.
            isEnableRequestActivity.get() && isEnableRequestActivityForResult.get()
        }
    }

    @JvmName("filterActivityStableOf")
    fun <T : Any> filterActivityStable(source: Flowable<T>): Flowable<T> = source.filterActivityStable()

    fun <T : Any> Single<T>.filterActivityStable(): Maybe<T> {
        // A Single becomes a Maybe because a blocked value completes empty instead of emitting.
        return filter {
            isEnableRequestActivity.get() && isEnableRequestActivityForResult.get()
        }
    }

    fun <T : Any> Maybe<T>.filterActivityStable(): Maybe<T> {
        return filter {
            isEnableRequestActivity.get() && isEnableRequestActivityForResult.get()
        }
    }

    fun startActivity(clazz: Class<*>): StartTransition {
        return requestActivity(clazz)
    }

    inline fun <reified ArgsType : StartIntentKeys> startActivity(
        clazz: Class<*>,
        args: ArgsType
    ): StartTransition {

        // Only the caller that flips the flag from true to false launches; concurrent or repeated
        // calls get a StartTransition without starting anything.
        if (isEnableRequestActivity.compareAndSet(true, false).not()) {
            return StartTransition()
        }

        try {
            val intent = Intent(context, clazz).also {
                val argsClass = ArgsType::class
                intentExtractor.putToStartIntent(
                    it,
                    "${argsClass.qualifiedName ?: argsClass.jvmName}<start-intent-args>",
                    args,
                    ArgsType::class
                )
            }
            superStartActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            // Unlike the non-generic request methods, this path does not set the flag back to true
            // before rethrowing.
            ErrorReporter.reportError(exception, this, true)
            throw exception
        }

        return StartTransition()
    }

    /**
     * Starts the activity whose nested StartArgs these are.
     */
    inline fun <reified ArgsType : StartIntentKeys> startActivity(args: ArgsType): StartTransition =
        startActivity(ArgsType::class.java.enclosingClass, args)

    /** Starts activity A with its start args, then finishes this one. */
    inline fun <reified A : Any, reified ArgsType : StartIntentKeys> startActivityAndFinish(startArgs: ArgsType) {
        // Goes through the guarded start, so if a request is already pending, nothing new is
        // started but this screen still finishes.
        startActivity(A::class.java, startArgs)
        finish()
    }

    /**
     * Starts the activity whose nested StartArgs these are, with the args in the intent, through
     * resultLauncher.
     */
    inline fun <reified ArgsType : StartIntentKeys> startActivityForResult(
        resultLauncher: ActivityResultLauncher<Intent>,
        startArgs: ArgsType
    ) {
        val argsClass = ArgsType::class
        // Uses neither guard flag, so repeated calls can launch more than once.
        val intent = Intent(context, argsClass.java.enclosingClass)
        intentExtractor.putToStartIntent(intent, "${argsClass.qualifiedName ?: argsClass.jvmName}<start-intent-args>", startArgs, argsClass)
        resultLauncher.launch(intent)
    }

    fun requestActivity(clazz: Class<*>): StartTransition {
        val enable = isEnableRequestActivity.compareAndSet(true, false)
        if (enable) {
            try {
                // On failure, the flag is reopened before rethrowing, so the caller can retry
                // after handling the error.
                super.startActivity(Intent(context, clazz))
            } catch (exception: ActivityNotFoundException) {
                logError(exception, this)
                isEnableRequestActivity.set(true)
                throw exception
            }
        }
        return StartTransition()
    }

    fun requestActivity(intent: Intent?): StartTransition {
        val enable = isEnableRequestActivity.compareAndSet(true, false)
        if (enable) {
            try {
                // Past the overrides above, which would swallow ActivityNotFoundException.
                super.startActivityForResult(intent!!, -1, null)
            } catch (exception: ActivityNotFoundException) {
                logError(exception, this)
                isEnableRequestActivity.set(true)
                throw exception
            }
        }
        return StartTransition()
    }

    fun requestActivity(intent: Intent?, options: Bundle?): StartTransition {
        val enable = isEnableRequestActivity.compareAndSet(true, false)
        if (enable) {
            try {
                // A null intent reaches the superclass unchecked here, unlike the single-argument
                // form, which asserts non-null first.
                super.startActivity(intent, options)
            } catch (exception: ActivityNotFoundException) {
                logError(exception, this)
                isEnableRequestActivity.set(true)
                throw exception
            }
        }
        return StartTransition()
    }

    fun requestActivities(intentList: Array<Intent>): StartTransition {
        val enable = isEnableRequestActivity.compareAndSet(true, false)
        if (enable) {
            try {
                // One guard covers the whole stack of intents, so it counts as a single request.
                startActivities(intentList)
            } catch (exception: ActivityNotFoundException) {
                logError(exception, this)
                isEnableRequestActivity.set(true)
                throw exception
            }
        }
        return StartTransition()
    }

    inline fun <reified ArgsType : StartIntentKeys> requestActivity(
        clazz: Class<*>, args: ArgsType
    ): StartTransition {

        // Same guard and error path as the inline startActivity with args; the two differ only in
        // name.
        val enable = isEnableRequestActivity.compareAndSet(true, false)
        if (enable.not()) {
            return StartTransition()
        }

        try {
            val intent = Intent(context, clazz).also {
                val argsClass = ArgsType::class
                intentExtractor.putToStartIntent(
                    it,
                    "${argsClass.qualifiedName ?: argsClass.jvmName}<start-intent-args>",
                    args,
                    ArgsType::class
                )
            }
            superStartActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            ErrorReporter.reportError(exception, this, true)
            throw exception
        }

        return StartTransition()
    }

    fun requestActivityForResult(intent: Intent, launcher: ActivityResultLauncher<Intent>): StartTransition {
        // Uses the result flag, which stays false until the launcher's callback fires, so it
        // blocks a second result request while the first screen is still open.
        val enable = isEnableRequestActivityForResult.compareAndSet(true, false)
        if (enable) {
            try {
                launcher.launch(intent)
            } catch (exception: ActivityNotFoundException) {
                logError(exception, this)
                isEnableRequestActivityForResult.set(true)
                throw exception
            }
        }
        return StartTransition()
    }

    fun requestActivityForResult(clazz: Class<*>, launcher: ActivityResultLauncher<Intent>): StartTransition {
        val enable = isEnableRequestActivityForResult.compareAndSet(true, false)
        if (enable) {
            try {
                launcher.launch(Intent(context, clazz))
            } catch (exception: ActivityNotFoundException) {
                logError(exception, this)
                isEnableRequestActivityForResult.set(true)
                throw exception
            }
        }
        return StartTransition()
    }

    inline fun <reified ArgsType : StartIntentKeys> requestActivityForResult(
        clazz: Class<*>,
        args: ArgsType,
        launcher: ActivityResultLauncher<Intent>
    ): StartTransition {

        if (isEnableRequestActivityForResult.compareAndSet(true, false).not()) {
            return StartTransition()
        }

        try {
            val intent = Intent(context, clazz).also {
                val argsClass = ArgsType::class
                intentExtractor.putToStartIntent(
                    it,
                    "${argsClass.qualifiedName ?: argsClass.jvmName}<start-intent-args>",
                    args,
                    ArgsType::class
                )
            }
            launcher.launch(intent)
        } catch (exception: ActivityNotFoundException) {
            // Reported as a result error and rethrown, with the result flag left false.
            ErrorReporter.reportResultError(exception, this, true)
            throw exception
        }

        return StartTransition()
    }

    inline fun <reified ItemType : ResultIntentKeys> setResult(
        resultCode: Int,
        item: ItemType
    ) {
        val intent = Intent().also {
            val itemClass = ItemType::class
            intentExtractor.putToResultIntent(
                it,
                "${itemClass.qualifiedName ?: itemClass.jvmName}<result-intent-item>",
                item,
                ItemType::class
            )
        }
        // Called before finish in finishWithResult, because a result set after finish is not
        // delivered to the caller.
        setResult(resultCode, intent)
    }

    inline fun <reified ItemType : ResultIntentKeys> finishWithResult(resultCode: Int, item: ItemType) {
        setResult(resultCode, item)
        finish()
    }

    /**
     * Enabled on creation, so it takes effect as soon as it is added to the dispatcher.
     */
    class BackKeyCallback(val callback: () -> Unit) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            callback()
        }
    }
}
