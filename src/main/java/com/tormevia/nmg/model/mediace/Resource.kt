/*
 * Describes the resource being checked by its bu, type and subscription tags.
 */
package com.tormevia.nmg.model.mediace

data class Resource (
    val bu: String?,
    val subscription_tag: List<String>?,
    val type: String?
) {
    /**
     * Prints every field, null ones included.
     */
    override fun toString(): String {
        return "Resource(bu=$bu, subscription_tag=$subscription_tag, type=$type)"
    }
}
