package kr.mellevo.socarapp4.feature.history

import app.service.ServiceType2

class DisplayNameMapper(
    private val owner: HistoryActivity.BundleHistoryHolder,
) : (ServiceType2) -> CharSequence {
    override fun invoke(it: ServiceType2): CharSequence {
        // Display text comes entirely from the owning holder for each service type.
        return owner.getDisplayName(it)
    }
}
