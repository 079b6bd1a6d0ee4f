// Stand-in for an attribution/identity SDK (known only by renamed names) that the splash tells the
// Adjust id: it keeps the id so a test can read it back.
package identity

import instance.TabOverview

class FollowTab private constructor() {

    var adjustId: String? = null
        private set

    fun setAdjustId(id: String?): FollowTab = apply { adjustId = id }

    companion object {
        private val instance = FollowTab()

        @JvmStatic
        fun getInstance(entry: TabOverview): FollowTab = instance
    }
}
