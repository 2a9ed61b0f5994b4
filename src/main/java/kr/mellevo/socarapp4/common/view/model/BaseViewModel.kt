/*
 * Base view model that hands UI requests to the screen as Signal objects and keeps count of
 * overlapping loading requests. sendSignal pushes one-off signals onto an event relay, while
 * blockUi works out the combined loading state under a lock and pushes it onto a state relay
 * seeded with a non-blocking LoadingState. signals() merges both relays into one Flowable for the
 * view to observe. appContext and intentExtractor are lateinit, so they must be assigned before
 * use, and onInject is where subclasses receive the app component.
 */
package kr.mellevo.socarapp4.common.view.model

import android.content.Context
import android.content.Intent
import app.device2.ContextSupplier
import app.device2.StateBundler
import jz.AppComponent
import app.lifecycle6.AutoDisposeViewModel
import app.relay.EventRelay
import app.relay.StateRelay
import app.state.FieldOnly
import app.state.StartIntentKeys
import io.reactivex.Flowable
import kotlin.reflect.jvm.jvmName
import kotlin.reflect.KClass
import kr.mellevo.common.view.widget.LoadingSpec
import rx.single.onBackpressureBufferLatest
import mellevo.Mellevo.MellevoApplication

abstract class BaseViewModel : AutoDisposeViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context

    open fun onCreate() {}

    // region signal(util)
    private val signalSubject = EventRelay.create<Signal>()

    interface Signal

    class EmptySignal : Signal

    /**
     * 화면 UI를 차단하겠다는 rx state 시그널
     * @param toBlock State type (true for display, false for hidden)
     */
    class LoadingState(toBlock: Boolean, spec: LoadingSpec = LoadingSpec()) : ProgressState(toBlock, spec)

    /** The names other screens give the loading state and the signal types (all Signals). */
    open class ProgressState(val toBlock: Boolean, val spec: LoadingSpec = LoadingSpec()) : Signal

    interface ViewModelSignal : Signal

    interface ViewModelState : Signal

    interface BaseSignal : Signal

    class FinishSignal : Signal

    open class ParamNotFoundException(text: String = "") : IllegalStateException(text)

    /**
     * view model에서 ui에 특정 행동을 요청하기 위해 signal을 보냄
     * @param signal signal 객체
     */
    fun sendSignal(signal: Signal) = signalSubject.onNext(signal)

    fun signals(): Flowable<Signal> {
        /**
         * Signals and loading states reach the view as one stream, and overflow is bounded by
         * SIGNAL_BUFFER_SIZE.
         */
        return Flowable.merge(signalSubject.flowable(), stateSubject.flowable())
            .onBackpressureBufferLatest(SIGNAL_BUFFER_SIZE)
    }

    /**
     * 화면 UI를 차단하는 syntactic sugar
     * @param toBlock State type (true for display, false for hidden)
     */
    fun blockUi(
        toBlock: Boolean,
        spec: LoadingSpec = LoadingSpec()
    ) {
        // The state is computed inside the lock and emitted only after the lock is released.
        // distinctBy keeps the first spec for each identity, so blocking again with a known
        // identity keeps the old spec.
        stateSubject.onNext(
            synchronized(this) {
                if (toBlock) {
                    loadingSpecs =
                        loadingSpecs
                            .asSequence()
                            .plus(spec)
                            .distinctBy { it.identity }
                            .toList()
                    LoadingState(
                        toBlock = toBlock,
                        spec = highestPrioritySpec()
                    )
                } else {
                    loadingSpecs =
                        loadingSpecs
                            .asSequence()
                            .filter { it.identity != spec.identity }
                            .toList()
                    if (loadingSpecs.isEmpty()) {
                        LoadingState(
                            toBlock = toBlock,
                            spec = spec
                        )
                    } else {
                        // For example, with A (priority 1) and B (priority 5) held, unblocking B
                        // leaves A, so the emitted state is LoadingState(true, A). Unblocking A
                        // then empties the list and emits toBlock false with the spec passed in.
                        LoadingState(
                            toBlock = true,
                            spec = highestPrioritySpec()
                        )
                    }
                }
            }
        )
    }

    /** The name most view models call blockUi by. */
    fun setLoading(toBlock: Boolean, spec: LoadingSpec = LoadingSpec()) = blockUi(toBlock, spec)

    /**
     * This reports whether a spec with this identity is still held, not whether the UI is blocked
     * overall.
     */
    fun isBlockingUi(identity: Int = 0): Boolean = synchronized(this) {
        loadingSpecs.asSequence().any { it.identity == identity }
    }

    /**
     * Inside blockUi this is called only when loadingSpecs is non-empty.
     */
    fun highestPrioritySpec(): LoadingSpec = synchronized(this) { loadingSpecs.maxBy { it.priority } }

    // guarded by synchronized(this)
    @FieldOnly
    private var loadingSpecs: List<LoadingSpec> = emptyList()

    // endregion signal(util)

    // region inject utilities
    abstract fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier)

    lateinit var intentExtractor: StateBundler

    /**
     * The key is the class name plus a fixed suffix, which is the same key extractFrom reads, so
     * arguments round-trip when both sides use the same ArgsType.
     */
    inline fun <reified ArgsType : StartIntentKeys> Intent.putStartArgs(args: ArgsType): Intent {
        intentExtractor.putToStartIntent(
            this,
            (ArgsType::class.qualifiedName ?: ArgsType::class.jvmName) + "<start-intent-args>",
            args,
            ArgsType::class
        )
        return this
    }

    fun <ArgsType : StartIntentKeys> KClass<ArgsType>.extractFrom(intent: Intent): ArgsType {
        return intentExtractor.extractStartIntent(intent, (qualifiedName ?: jvmName) + "<start-intent-args>", this)
    }

    companion object {
        const val SIGNAL_BUFFER_SIZE = 128

        /**
         * This reads the application-wide context and does not depend on any view model instance.
         */
        val app
            get() = MellevoApplication.context
    }

    @FieldOnly
    private val stateSubject = StateRelay.create(LoadingState(false))
    // endregion inject utilities
}
