package com.tormevia.nmg.activity

import hk.orientalsunday.mobileapp.R

/** 我的收藏：the collect tab's page (the reader's bookmarked posts and videos) on a screen of its own. */
class MyBookmarkActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_my_bookmark

    override fun initViews() {
    }

    override fun setupViews() {
    }

    override fun getDisplayName() = "/bookmark"

    override fun getId2() = "bookmark"
}
