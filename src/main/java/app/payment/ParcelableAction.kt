package app.payment

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

// The action is not written to the parcel; a restored instance has none
@Parcelize
class ParcelableAction(
    @IgnoredOnParcel
    val action: (suspend () -> Unit)? = null
) : Parcelable
