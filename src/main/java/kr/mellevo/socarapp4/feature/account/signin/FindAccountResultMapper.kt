/*
 * Turns a successful account lookup into a pair of the found name and its list of user ids with
 * member types, copying both fields unchanged.
 */
package kr.mellevo.socarapp4.feature.account.signin

import kr.mellevo.protocol.server.UserIdAndMemberType
import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel.FindAccountSuccess

internal object FindAccountResultMapper : Function1<FindAccountSuccess, Pair<String, List<UserIdAndMemberType>>> {

    override fun invoke(it: FindAccountSuccess): Pair<String, List<UserIdAndMemberType>> {
        return Pair(it.name, it.accountInfo)
    }
}
