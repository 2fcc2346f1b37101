/*
 * Parcelable record of a named vacation with start and end dates as strings and an active flag.
 */
package br.sistem.swiftalarm.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Vacation(
    val id: Int = 0,
    var name: String,
    var initialDate: String,
    var finalDate: String,
    var active: Boolean
): Parcelable
