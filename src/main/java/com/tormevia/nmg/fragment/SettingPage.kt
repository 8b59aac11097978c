package com.tormevia.nmg.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentSettingBinding
import app.player.UserSession
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.activity.BaseActivity
import com.tormevia.nmg.activity.ServiceProviders
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.net.RetrofitClient
import com.tormevia.nmg.utils.AppPreferences
import com.tormevia.nmg.utils.CachedListState
import com.tormevia.nmg.utils.ConfigProvider
import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.viewmodel.BaseViewModel
import hk.orientalsunday.mobileapp.R
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The settings tab: the reader's name and avatar, log in or out, password, notifications, the list
 * style, the member centre, the trial membership, the terms and privacy pages, contact and account
 * deletion. Each row's click is SettingClickListener's, by its code.
 */
class SettingPage : Fragment(), ConfigProvider {

    companion object {
        const val defaultCode = 0
        private const val PICK_AVATAR = 9
    }

    lateinit var binding: FragmentSettingBinding

    val viewModel: BaseViewModel by lazy { ViewModelProvider(this)[BaseViewModel::class.java] }

    // The notification state read when the reader went to change it.
    @JvmField var pendingNotificationState = false
    // The name is being edited.
    @JvmField var loginPending = false
    // A trial-membership check is running.
    @JvmField var daldatixVisible = false
    // The trial membership was taken up.
    @JvmField var daldatixProfileShown = false

    private val apiService = RepositoryImp()

    val viewMode: String?
        get() = getPreferences().homePageViewStyle

    fun getPreferences(): AppPreferences = NmgApplication.instance.getPreferences()

    override fun getDisplayName() = "/my-account"

    override fun getId2() = "account_settings"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rows = listOf(
            binding.rowContact to 0, binding.rowModifyPwd to 1, binding.rowMediaCenter to 4, binding.rowTnc to 5,
            binding.rowPrivacy to 6, binding.rowNotification to 7, binding.labelOne to 8, binding.ivAvatar to 9,
            binding.rowLogin to 10, binding.rowDaldatix to 11, binding.rowDelete to 12, binding.rowStyle to 13,
        )
        for ((row, code) in rows) {
            ViewUtils2.setClickListener(row, SettingClickListener(this, code), null)
        }
        binding.rowLogout.setOnClickListener { logout() }
        binding.emailInput.setOnEditorActionListener(SettingEditorActionListener(this))
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        showNotificationState()
        showUser()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.LoginSuccess) {
        showUser()
    }

    /** The switch shows the system's notification setting; turning it sends the reader there. */
    private fun showNotificationState() {
        binding.notificationSwitch.setOnCheckedChangeListener(null)
        binding.notificationSwitch.isChecked = ViewUtils2.isNotificationEnabled(requireContext())
        binding.notificationSwitch.setOnCheckedChangeListener(SettingCheckedListener(this))
    }

    /** The reader's name, and the rows that need a login, shown as the session stands. */
    private fun showUser() {
        val loggedIn = ViewUtils2.isLoggedIn(requireContext())
        binding.rowLogin.visibility = if (loggedIn) View.GONE else View.VISIBLE
        for (row in listOf(binding.rowModifyPwd, binding.rowDelete, binding.rowLogout, binding.rowDaldatix)) {
            row.visibility = if (loggedIn) View.VISIBLE else View.GONE
        }
        if (!loggedIn) {
            binding.labelOne.text = getString(R.string.setting_logged_out)
            return
        }
        binding.labelOne.text = getPreferences().email
        viewModel.launchUI {
            val user = apiService.getUserInfo("0")
            e0_2.g().setUser(user)
            binding.labelOne.text = user.nickname.ifEmpty { user.email.orEmpty() }
        }
    }

    /** The name edit's end: the typed name saved as the reader's nickname. */
    fun saveName() {
        loginPending = false
        val name = binding.emailInput.text.toString()
        viewModel.launchUI {
            val result = apiService.uploadProfile("", name)
            Toast.makeText(requireContext(), if (result.status) result.info else result.error.message, Toast.LENGTH_SHORT).show()
        }
    }

    /** Ends the session on the backend, then forgets it here. */
    fun logout() {
        val preferences = getPreferences()
        viewModel.launchUI {
            apiService.logout(preferences.getAccessToken().orEmpty(), RetrofitClient.clientId, preferences.getRefreshToken().orEmpty())
            preferences.setAccessToken("")
            preferences.setRefreshToken("")
            preferences.setSsoLogin(false)
            UserSession.getInstance().setUserId("0")
            UserSession.getInstance().setSessionToken("")
            e0_2.g().setUser(null)
            CachedListState.reset()
            EventBus.getDefault().post(NmgMessageEvent.LoginOut())
            showUser()
        }
    }

    /** The trial-membership check of the host screen. */
    suspend fun checkDaldaTixMember(holder: ServiceProviders?, showDialog: Boolean) =
        (requireActivity() as BaseActivity).checkDaldaTixMember(holder, showDialog)

    /** Once the storage and camera permissions are granted, the reader picks the avatar's image. */
    fun permissionCallback(): Consumer<Boolean> = Consumer { granted ->
        if (granted) {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_AVATAR)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val image = data?.data
        if (requestCode != PICK_AVATAR || resultCode != Activity.RESULT_OK || image == null) return
        viewModel.launchUI {
            val bytes = requireContext().contentResolver.openInputStream(image)!!.use { it.readBytes() }
            val result = apiService.uploadAvator(Base64.encodeToString(bytes, Base64.NO_WRAP), "image")
            Toast.makeText(requireContext(), if (result.status) result.info else result.error.message, Toast.LENGTH_SHORT).show()
        }
    }
}
