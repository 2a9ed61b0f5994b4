/*
 * Functional interface that maps an input value to a view that is also Checkable.
 */
package app.recyclerview.animation

import android.view.View
import android.widget.Checkable

public fun interface CheckableViewProvider<T, U> where U : View, U : Checkable {

    public fun provideView(input: T): U
}
