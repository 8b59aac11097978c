package com.tormevia.nmg.model.mediace

/**
 * Identifies who is being checked, by bu, id, type and email.
 */
data class Subject (
    val bu: String?,
    val id: String?,
    val type: String?,
    val email: String?
) {
    /**
     * Prints all four fields, email included.
     */
    override fun toString(): String {
        return "Subject(bu=$bu, id=$id, type=$type, email=$email)"
    }
}
