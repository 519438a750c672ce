/*
 * Carries the account id under the key "accountId", converting it to and from a Bundle or a
 * SavedStateHandle; both readers fall back to -1L when the key is absent.
 */
package com.sollatro.passwd.ui.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DetailActivityArgs(
    val accountId: Long = -1L
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("accountId", this.accountId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["accountId"] = this.accountId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailActivityArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = DetailActivityArgs::class.java.classLoader
            val __accountId : Long
            // A missing key falls back to -1L, the constructor's default, so an absent id and an
            // explicit -1L read back as equal objects.
            if (bundle.containsKey("accountId")) {
                __accountId = bundle.getLong("accountId")
            } else {
                __accountId = -1L
            }
            return DetailActivityArgs(__accountId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DetailActivityArgs {
            val __accountId : Long?
            if (savedStateHandle.contains("accountId")) {
                __accountId = savedStateHandle["accountId"]
                // A key that is present but mapped to null throws rather than defaulting, unlike
                // the missing-key branch below.
                if (__accountId == null) {
                    throw IllegalArgumentException("Argument \"accountId\" of type long does not support null values")
                }
            } else {
                __accountId = -1L
            }
            return DetailActivityArgs(__accountId)
        }
    }
}
