/*
 * Adapts a thunk into a one-argument Kotlin function whose result is whatever the thunk's stored
 * block returns when invoked.
 */
package app.util.function;

import kotlin.jvm.functions.Function1;

public final class ValueInvoker implements Function1<Thunks.Thunk<Object, Object>, Object> {
    @Override
    public Object invoke(Thunks.Thunk<Object, Object> t) {
        return t.block.invoke();
    }
}
