/*
 * Builds the NavDirections for the graph's global actions. Each factory pairs an action id with
 * its arguments, and only the create action carries one: an account id that defaults to -1 when
 * the caller gives none.
 */
package com.sollatro.passwd

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The global actions of res/navigation/navigation_graph.xml, as Safe Args writes them.
 */
class NavigationGraphDirections private constructor() {
    /**
     * As a data class, two directions with the same account id compare equal.
     */
    private data class ActionGlobalCreateFragment(val accountId: Long = -1L) : NavDirections {
        override val actionId: Int = R.id.action_global_createFragment

        /**
         * A new Bundle is built on each read. The key "accountId" is the name the destination
         * reads, so renaming it on only one side loses the argument.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putLong("accountId", accountId) }
    }

    companion object {
        fun actionGlobalHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_homeFragment)

        fun actionGlobalHomeFragmentTag(): NavDirections = ActionOnlyNavDirections(R.id.action_global_homeFragmentTag)

        fun actionGlobalCreateFragment(accountId: Long = -1L): NavDirections = ActionGlobalCreateFragment(accountId)

        fun actionGlobalSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_global_settings)
    }
}
