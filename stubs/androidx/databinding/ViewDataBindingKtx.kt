/*
 * Stand-in for androidx.databinding.ViewDataBindingKtx of androidx.databinding:databinding-ktx, which is
 * not served here: lets a binding observe a Flow (a StateFlow of its view model) for one of its local
 * fields, collecting it while the binding's lifecycle owner is started.
 */
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object ViewDataBindingKtx {
    @JvmStatic
    fun updateStateFlowRegistration(viewDataBinding: ViewDataBinding, localFieldId: Int, observable: Flow<*>?): Boolean =
        viewDataBinding.updateRegistration(localFieldId, observable) {
            FlowListener(viewDataBinding, localFieldId, observable!!)
        }

    private class FlowListener(binding: ViewDataBinding, localFieldId: Int, private val flow: Flow<*>) :
        ViewDataBinding.FieldListener(binding, localFieldId, flow) {
        private var job: Job? = null

        override fun setLifecycleOwner(owner: LifecycleOwner?) {
            job?.cancel()
            job = owner?.lifecycleScope?.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { binding.handleFieldChange(localFieldId, flow, 0) }
                }
            }
        }

        override fun stop() {
            job?.cancel()
            job = null
        }
    }
}
