package app.view.rx

import android.widget.RadioGroup
import com.jakewharton.rxbinding3.widget.checkedChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import rx.single.observeOnMain

// The explicit import takes precedence, so this calls the library function rather than itself.
fun RadioGroup.checkedChanges(): Observable<Int> = checkedChanges().subscribeOn(AndroidSchedulers.mainThread()).observeOnMain()
