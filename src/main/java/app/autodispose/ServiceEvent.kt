package app.autodispose

import com.uber.autodispose.OutsideScopeException
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction

/**
 * [Service]의 동작을 나타내는 열거형
 */
enum class ServiceEvent
{
    /**
     * [Service.onCreate] 메서드가 최초로 호출될 때
     */
    CREATE,
    /**
     * [Service.onDestroy] 메서드가 최초로 호출될 때
     */
    DESTROY;

    companion object {

        /**
         * Maps the last event to the event that ends a subscription. After CREATE it ends at
         * DESTROY. Binding after DESTROY throws OutsideScopeException.
         */
        val correspondingEvents: CorrespondingEventsFunction<ServiceEvent> = CorrespondingEventsFunction<ServiceEvent> { lastEvent ->
            when(lastEvent){
                CREATE -> DESTROY
                DESTROY -> throw OutsideScopeException("Lifecycle has ended! Last event was $lastEvent")
            }
        }
    }
}
