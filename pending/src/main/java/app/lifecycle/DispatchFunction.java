/*
 * Implements an RxJava Function whose behaviour is fixed at construction by the integer kind.
 * apply casts its argument to one of nine event types and passes it to that type's static mapping
 * method, returning that method's result unchanged.
 */
package app.lifecycle;

import app.autodispose.ServiceEvent;
import app.lifecycle2.ActivityLifecycleEvent;
import app.lifecycle2.FragmentLifecycleEvent;
import app.lifecycle3.ScopeEvent;
import app.lifecycle4.StageEvent;
import app.lifecycle5.PhaseEvent;
import app.lifecycle6.StateEvent;
import app.pager.lifecycle.PagerLifecycleEvent;
import io.reactivex.functions.Function;

public final class DispatchFunction implements Function {

    public final int kind;

    public DispatchFunction(int kind) {

        this.kind = kind;
    }

    @Override
    public final Object apply(Object param) {

        // Kinds 0 through 7 each select one event type, and any other value, including a negative
        // one, falls to the StateEvent default. A param that is not of the type the kind selects
        // fails the cast with ClassCastException.
        switch (kind) {
            case 0:
                return LifecycleEvent.correspondingEvent((LifecycleEvent) param);
            case 1:
                return ActivityLifecycleEvent.nextEvent((ActivityLifecycleEvent) param);
            case 2:
                return FragmentLifecycleEvent.nextEvent((FragmentLifecycleEvent) param);
            case 3:
                return ScopeEvent.getEndEvent((ScopeEvent) param);
            case 4:
                return StageEvent.correspondingEvent((StageEvent) param);
            case 5:
                return PagerLifecycleEvent.nextEvent((PagerLifecycleEvent) param);
            case 6:
                return PhaseEvent.correspondingEvent((PhaseEvent) param);
            case 7:
                return ServiceEvent.nextEvent((ServiceEvent) param);
            default:
                return StateEvent.nextEvent((StateEvent) param);
        }
    }

}
