package com.tormevia.nmg.journey.tv.list

import android.content.Context
import android.content.Intent
import com.tormevia.nmg.journey.tv.detail.TVDetailActivity

/**
 * A long video (an episode of a program) opened from the TV list: the TV detail of the episode, whose program
 * (series) comes with its detail as the first tab.
 */
class PodCastActivity : TVDetailActivity() {
    companion object {
        private const val KEY_PROGRAM_ID = "KEY_PROGRAM_ID"

        /** Opens episode [id] of program [programId] (null when the episode belongs to none). */
        @JvmStatic
        fun newIntent(context: Context, id: Int, programId: Int?): Intent =
            Intent(context, PodCastActivity::class.java).putExtra("KEY_VIDEO_ID", id).putExtra(KEY_PROGRAM_ID, programId)
    }
}
