/*
 * Holds a single record's date, description and reward, each possibly null.
 */
package com.tormevia.nmg.model.daldatix

data class RecordData(
    val date: String?,
    val description: String?,
    val reward: Int?
)
