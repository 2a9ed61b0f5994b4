/*
 * Contract for showing progress with a LoadingSpec, which defaults to LoadingSpec(), and for
 * hiding it again.
 */
package kr.mellevo.common.view.widget

interface ProgressDisplay {

    fun showProgress(loadingSpec: LoadingSpec = LoadingSpec())

    fun hideProgress()
}
