/*
 * Hosts the TV list screen: it reads a tag id and name from the launching intent, hands them to a
 * shared TVListViewModel, places a TVListFragment in R.id.content, and reports a screen view each
 * time it resumes.
 */
package com.tormevia.nmg.journey.tv.list

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import hk.orientalsunday.mobileapp.R

class TVListActivity : AppCompatActivity() {

    private var tagId: String? = null
    private var tagName: String? = null

    /**
     * The factory runs lazily on first access, which happens after tagId and tagName are read from
     * the intent.
     */
    private val viewModel: TVListViewModel by viewModels { TVListViewModelFactory(tagId, tagName) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_list)

        tagId = intent.getStringExtra(KEY_TAG_ID)
        tagName = intent.getStringExtra(KEY_TAG_NAME)
        Log.i(TAG, "tagId=$tagId tagName=$tagName")
        viewModel.setTag(tagId, tagName)
        // On recreation the fragment manager restores the existing fragment, so adding again would
        // stack duplicates.
        if (savedInstanceState == null) supportFragmentManager.commit(allowStateLoss = true) {
            add(R.id.content, TVListFragment())
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from PodCastActivity.
        viewModel.trackScreenView()
    }

    companion object {
        private const val KEY_TAG_ID = "KEY_TAG_ID"
        private const val KEY_TAG_NAME = "KEY_TAG_NAME"
        private const val TAG = "TVListActivity"
    }
}
