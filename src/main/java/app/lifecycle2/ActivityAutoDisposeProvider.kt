package app.lifecycle2

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction
import app.lifecycle7.LifecycleProviderScope
import app.lifecycle7.LifecycleProvider

/**
 * [ActivityLifecycleEvent] 에 맞춰 구독을 해제하는 AutoDisposeConverter 를 제공한다
 *
 * [AutoDispose.autoDisposable] 과 [LifecycleProviderScope]를 사용합니다
 */
public interface ActivityAutoDisposeProvider : LifecycleProvider<ActivityLifecycleEvent> {

    /**
     * 현재 생명주기에 대응하는 종료 이벤트에서 해제되는 [AutoDisposeConverter] 를 가져온다
     */
    public fun <T> getAutoDisposeConverter(): AutoDisposeConverter<T> =
        AutoDispose.autoDisposable(
            LifecycleProviderScope(
                this,
                ActivityLifecycleEvent.correspondingEvents,
            )
        )

    /**
     * [until] 이벤트에서 해제되는 [AutoDisposeConverter] 를 가져온다
     */
    public fun <T> getAutoDisposeConverter(
        until: ActivityLifecycleEvent,
    ): AutoDisposeConverter<T> = AutoDispose.autoDisposable(
        LifecycleProviderScope(this, CorrespondingEventsFunction<ActivityLifecycleEvent> { until })
    )
}
