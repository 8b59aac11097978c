/*
 * getHotToppicBubble passes launchUI a block that throws a NullPointerException, catches it as an
 * Exception and prints its message.
 */
package com.tormevia.nmg.viewmodel.homepage

import com.tormevia.nmg.utils.DispatcherProvider
import com.tormevia.nmg.viewmodel.BaseViewModel

class HotTopicBubbleViewModel : BaseViewModel() {

    fun getHotToppicBubble() {
        launchUI {
            try {
                let {
                    throw NullPointerException()
                }
            }catch (e: Exception){
                println(e.message)
            }
        }
    }
}
