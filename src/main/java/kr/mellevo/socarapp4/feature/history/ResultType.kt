package kr.mellevo.socarapp4.feature.history

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/**
 * A history list's result signal. Written from HistoryActivity, which sets RESULT_OK once each of
 * its three view models has sent one.
 */
interface ResultType : BaseViewModel.Signal
