/*
 * Percent-encodes a tag as UTF-8 form data, turning spaces into plus signs.
 */
package com.tormevia.nmg.activity

import java.net.URLEncoder

private object TagsParam : (String) -> CharSequence {
    override fun invoke(tag: String): CharSequence {
        return URLEncoder.encode(tag, "utf-8")
    }
}
