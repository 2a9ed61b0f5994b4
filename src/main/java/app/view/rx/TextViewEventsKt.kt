package app.view.rx

import android.widget.TextView
import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent
import com.jakewharton.rxbinding3.widget.editorActionEvents
import com.jakewharton.rxbinding3.widget.editorActions
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import rx.single.observeOnMain

// The explicit imports take precedence, so these wrappers call the library functions, not themselves.

// Editor Action Events Observable

fun TextView.editorActionEvents(): Observable<TextViewEditorActionEvent> {
    // Events are delivered on the main thread, so subscribers can update views directly.
    return editorActionEvents().subscribeOn(AndroidSchedulers.mainThread()).observeOnMain()
}

// Editor Actions Observable

fun TextView.editorActions(): Observable<Int> {
    // Also observed on the main thread.
    return editorActions().subscribeOn(AndroidSchedulers.mainThread()).observeOnMain()
}

// Text Changes Observable

fun TextView.textChanges(): Observable<CharSequence> {
    // Also observed on the main thread.
    return textChanges().subscribeOn(AndroidSchedulers.mainThread()).observeOnMain()
}
