/*
 * Gives the detail screen the global navigation actions by forwarding each call to
 * NavigationGraphDirections; the private constructor leaves only the companion functions usable.
 */
package com.sollatro.passwd.ui.detail

import androidx.navigation.NavDirections
import com.sollatro.passwd.NavigationGraphDirections

class DetailActivityDirections private constructor() {
    companion object {
        fun actionGlobalHomeFragment(): NavDirections =
                NavigationGraphDirections.actionGlobalHomeFragment()

        fun actionGlobalHomeFragmentTag(): NavDirections =
                NavigationGraphDirections.actionGlobalHomeFragmentTag()

        /**
         * Omitting accountId passes -1L, the same default DetailActivityArgs uses.
         */
        fun actionGlobalCreateFragment(accountId: Long = -1L): NavDirections =
                NavigationGraphDirections.actionGlobalCreateFragment(accountId)

        fun actionGlobalSettings(): NavDirections =
                NavigationGraphDirections.actionGlobalSettings()
    }
}
