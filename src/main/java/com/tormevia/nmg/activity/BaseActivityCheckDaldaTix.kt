/*
 * Suspending BaseActivity extension that runs checkDaldaTixMember with null and false when a page
 * is selected.
 */
package com.tormevia.nmg.activity

suspend fun BaseActivity.checkDaldaTixOnPageSelected() {
    checkDaldaTixMember(null, false)
}
