/*
 * A versioned task whose target version is the installed package's version code, read once at
 * construction; executing it only emits a placeholder value.
 */
package app.version

import android.content.Context
import io.reactivex.Single
import rx.single.Irrelevant
import io.reactivex.rxkotlin.Singles
import rx.single.irrelevant

/**
 * [AppVersionTask]
 *
 * 현재 앱의 버전 코드를 [VersionedTask.toVersion] 으로 하는 작업.
 */
internal class AppVersionTask(appContext: Context) : VersionedTask(
  toVersion = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionCode
) {
  override fun execute(): Single<Irrelevant> {
    return Singles.irrelevant()
  }
}
