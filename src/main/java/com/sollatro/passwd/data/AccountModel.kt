/*
 * Carries one account's six text fields between screens as a Parcelable. Every field is nullable
 * and mutable.
 */
package com.sollatro.passwd.data

import android.os.Parcel
import android.os.Parcelable

/**
 * An account as the detail form (FragmentDetailBinding) edits it and as the categories screen gets
 * it in its ARG_ACCOUNT_LIST argument.
 */
class AccountModel(
    var title: String? = null,
    var username: String? = null,
    var password: String? = null,
    var site: String? = null,
    var tags: String? = null,
    var notes: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the six fields in declaration order, and createFromParcel reads them back in that
        // same order. Adding or moving a field means changing both places, and a null field comes
        // back as null.
        for (value in arrayOf(title, username, password, site, tags, notes)) dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountModel> {
            override fun createFromParcel(source: Parcel) = AccountModel(source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<AccountModel>(size)
        }
    }
}
