package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The app's base of its bottom-sheet dialogs: a subclass names its layout, which the sheet shows;
 * show(manager) shows it.
 */
abstract class BaseBottomDialogFragment : BottomSheetDialogFragment() {

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    fun show(manager: FragmentManager) = show(manager, javaClass.simpleName)
}
