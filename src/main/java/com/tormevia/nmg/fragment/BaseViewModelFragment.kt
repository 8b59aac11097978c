/*
 * Base fragment that inflates the layout from getLayoutId, gets a view model of the class a
 * subclass returns from getViewModelClass, and ties that view model to the fragment lifecycle.
 * onViewCreated runs in a fixed order: view model lookup, then initData, then initView, then
 * observers on the view model's error and finally streams, so both init hooks can use viewModel.
 * checkDaldaTixMember is a suspend helper that asks the repository for a popup flag and then
 * either shows a dialog or runs the caller's callbacks directly.
 */
package com.tormevia.nmg.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.holder.ResourceHolder
import com.tormevia.nmg.activity.ServiceProviders
import com.tormevia.nmg.activity.DialogCallback
import com.tormevia.nmg.activity.dialog.AlertDialogFragment
import com.tormevia.nmg.activity.dialog.MigrateDialogFragment
import com.tormevia.nmg.model.daldatix.DaldaTixPopupFlagResult
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.ConfigProvider
import com.tormevia.nmg.viewmodel.BaseViewModel

abstract class BaseViewModelFragment<VM : BaseViewModel> : Fragment(), ConfigProvider {
    /**
     * Assigned only in onViewCreated, and only when getViewModelClass returns a class; onDestroy
     * checks isInitialized before touching it.
     */
    lateinit var viewModel: VM
    val className: String = javaClass.simpleName
    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initData()
    override fun onLoadDone() {

    }

    open fun getViewModelClass(): Class<out BaseViewModel>? {
        return null
    }

    override fun onItemChanged(position: Int?) {

    }

    open fun handleCode(code: String) {

    }

    /** What a finished request reports (BaseViewModel.finally: 200 once the request has run). */
    open fun handleResult(code: Int?) {
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    fun showToast3(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model comes from this fragment's viewModelStore, and registering it as a
        // lifecycle observer lets it follow the fragment's lifecycle until onDestroy removes it.
        getViewModelClass()?.let {
            viewModel = ResourceHolder(
                viewModelStore, defaultViewModelProviderFactory
            ).getViewModel(it) as VM
            lifecycle.addObserver(viewModel)
        }
        initData()
        initView()
        val model = viewModel
        // Both observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed; the second argument, 0 or 1, tells ErrorHandlingObserver which stream it
        // watches.
        model.error.observe(viewLifecycleOwner, ErrorHandlingObserver(this, 0))
        model.`finally`.observe(viewLifecycleOwner, ErrorHandlingObserver(this, 1))
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::viewModel.isInitialized) {
            lifecycle.removeObserver(viewModel)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    suspend fun checkDaldaTixMember(misc: ServiceProviders?, show: Boolean) {
        val repo = RepositoryImp()
        val s: DaldaTixPopupFlagResult = repo.getDaldatixPopupFlag(show)
        if (s.is_popup == true) {
            // An IllegalStateException from the fragment manager is swallowed, and then no dialog
            // is shown and no callback runs.
            try {
                parentFragmentManager.beginTransaction().apply {
                    val onConfirmFunc: () -> Unit = {
                        misc?.primary?.invoke()
                    }
                    // Flag 3 adds an alert dialog and flag 2 a migrate dialog, both with primary
                    // as the confirm action; because apply is inline, the else return leaves
                    // checkDaldaTixMember itself, so nothing is committed and no callback runs.
                    when (s.flag) {
                        3 -> {
                            add(AlertDialogFragment().apply {
                                this.callback = DialogCallback(onConfirmFunc, misc, 1)
                            }, "alert")
                        }

                        2 -> {
                            add(MigrateDialogFragment().apply {
                                this.callback = DialogCallback(onConfirmFunc, misc, 1)
                            }, "migrate")
                        }

                        // other flags show no dialog
                        else -> return
                    }
                }.commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
                //ignored
            }
        } else {
            // Without a popup the callbacks run at once, in the order primary, tertiary,
            // secondary; a null misc makes this a no-op.
            misc?.primary?.invoke()
            misc?.tertiary?.invoke()
            misc?.secondary?.invoke()
        }
    }
}
