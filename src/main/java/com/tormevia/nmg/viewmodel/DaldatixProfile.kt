/*
 * Holds the state of a profile screen as flows: the loaded profile, which starts as null, the
 * selected tab index, a loading flag and one-off back events. onInitialized fetches the profile
 * from the repository on the IO dispatcher and sets loading to true for the length of the call. A
 * failed fetch is printed and leaves the profile unchanged.
 */
package com.tormevia.nmg.viewmodel

import androidx.lifecycle.viewModelScope
import com.tormevia.nmg.model.daldatix.DaldatixUserProfile
import com.tormevia.nmg.net.RepositoryImp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DaldatixProfile {
    class ViewModel: BaseViewModel() {
        private val repository = RepositoryImp()
        @JvmField val profile = MutableStateFlow<DaldatixUserProfile?>(null)
        @JvmField val selectedTab = MutableStateFlow<Int>(0)
        val loading = MutableStateFlow(false)

        @JvmField val backEvents = MutableSharedFlow<Unit>()

        fun didClickBackButton() {
            viewModelScope.launch(Dispatchers.IO) {
                // The shared flow has no replay, so a back event emitted while nothing is
                // collecting is dropped.
                backEvents.emit(Unit)
            }
        }

        fun didTabSwitch(index: Int) {
            viewModelScope.launch(Dispatchers.IO) {
                // StateFlow also ignores equal values, so tapping tab 2 while tab 2 is selected
                // changes nothing either way.
                if (selectedTab.value != index) {
                    selectedTab.emit(index)
                }
            }
        }

        fun onInitialized() {
            viewModelScope.launch(Dispatchers.IO) {
                loading.emit(true)
                try {
                    val daldatixProfile = repository.getDaldatixUserProfile()
                    profile.emit(daldatixProfile)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Runs after success or failure, so loading always returns to false.
                    loading.emit(false)
                }
            }
        }
    }
}
