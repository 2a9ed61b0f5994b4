/*
 * Pushes a member's name, user id and corporate status into the sidebar view model's subjects,
 * with defaults when no member is present.
 */
package sidebar

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Member
import kr.mellevo.protocol.server.MemberType
import kr.mellevo.socarapp4.feature.sidebar.SidebarViewModel
import app.uri.emptyString

internal class MemberInfoUpdater(private val viewModel: SidebarViewModel) : (Optional<Member>) -> Unit {
    override fun invoke(optional: Optional<Member>) {
        viewModel.user.onNext(optional.map { it.name }.getOrElse(emptyString()))
        // The email subject is fed from userId.
        viewModel.email.onNext(optional.map { it.userId }.getOrElse(emptyString()))
        // An absent member gives false, and a present member gives true only for CORPORATE_MEMBER.
        viewModel.isCorporateMember.onNext(optional.map { member -> member.memberType == MemberType.CORPORATE_MEMBER }.getOrElse(false))
    }
}
