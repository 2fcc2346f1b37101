/*
 * Room row in swiftTable that can also be passed between Android components as a Parcelable.
 */
package br.sistem.swiftalarm.data.model

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

/**
 * Room assigns the id when the row is inserted with 0, and dataActual starts equal to date unless
 * given.
 */
@Parcelize
@Entity(tableName = "swiftTable")
data class Swift(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    var title: String,
    var type: Int,
    var time: String,
    var date: String,
    var dataActual: String = date,
    var count: Int?,
    var weekDay: String?,
    var color: String,
    var active: Boolean = true
) :
    Parcelable
