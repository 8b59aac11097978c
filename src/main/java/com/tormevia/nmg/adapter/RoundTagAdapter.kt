/*
 * Supplies tag views to a flow layout: each tag is inflated from a rounded-corner text layout, not
 * attached to the parent, and shown as its text.
 */
package com.tormevia.nmg.adapter

import android.view.LayoutInflater
import android.widget.TextView

import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import hk.orientalsunday.mobileapp.R

class RoundTagAdapter(tags: List<String>) : TagAdapter<String>(tags) {

    override fun getView(parent: FlowLayout, position: Int, t: String?): TextView {
        return (LayoutInflater.from(parent.context).inflate(R.layout.item_tag_round_corner, parent, false) as TextView).apply {
            text = t
        }
    }
}
