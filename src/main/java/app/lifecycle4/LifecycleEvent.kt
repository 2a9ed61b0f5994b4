package app.lifecycle4

import com.uber.autodispose.OutsideScopeException
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction

/**
 * Represents standard lifecycle events, each of which can be mapped to
 * its corresponding ending lifecycle event.
 */
enum class LifecycleEvent {
  ATTACH,
  CREATE,
  CREATE_VIEW,
  START,
  RESUME,
  PAUSE,
  STOP,
  DESTROY_VIEW,
  DESTROY,
  DETACH;

  companion object {

    /**
     * The default function to create the corresponding ending lifecycle event.
     */
    val correspondingEvents: CorrespondingEventsFunction<LifecycleEvent> =
      CorrespondingEventsFunction { lastEvent: LifecycleEvent ->
        when (lastEvent) {
          // Each start event maps to the event that ends its scope; AutoDispose disposes the
          // subscription when that event is emitted.
          ATTACH -> DETACH
          CREATE -> DESTROY
          CREATE_VIEW -> DESTROY_VIEW
          START -> STOP
          RESUME -> PAUSE
          // Events after RESUME map to the next teardown step, so subscribing during PAUSE ends at
          // STOP.
          PAUSE -> STOP
          STOP -> DESTROY
          DESTROY_VIEW -> DESTROY
          DESTROY -> DETACH
          // Nothing can be bound after DETACH, so subscribing then fails with
          // OutsideScopeException instead of never disposing.
          DETACH -> throw OutsideScopeException("Lifecycle has ended! Last event was $lastEvent")
        }
      }

  }

}
