package com.tormevia.nmg.adapter

/**
 * One shared instance; the Boolean it receives is ignored.
 */
internal object KotlinDataAdapterOnBindViewHolder1 : (Boolean)->Unit {
    override fun invoke(
        p1: Boolean
    ) {
        // Nothing needs to be done here
    }
}
