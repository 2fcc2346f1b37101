/*
 * Parcelable holiday record holding an event name and a date string.
 */
package br.sistem.swiftalarm.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Holiday(
    val id: Int = 0,
    var event: String,
    var date: String
) :
    Parcelable
