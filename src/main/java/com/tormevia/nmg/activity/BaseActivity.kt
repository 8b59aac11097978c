package com.tormevia.nmg.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import com.google.firebase.sessions.e0_2
import android.content.res.Configuration
import com.tormevia.nmg.NmgApplication
//-import com.tormevia.nmg.activity.dialog.AlertDialogFragment
//-import com.tormevia.nmg.activity.dialog.MigrateDialogFragment
import com.tormevia.nmg.activity.dialog.ReminderDialogFragment
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.ConfigProvider
import com.tormevia.nmg.utils.ViewUtils2
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly
import java.util.concurrent.TimeUnit

abstract class BaseActivity : AppCompatActivity(), ConfigProvider {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Only logged-out users get the reminder. Nothing runs until a reminder config is stored.
     */
    fun showArticleReminder(id: String, key: String) {
        val instance = NmgApplication.instance
        if (!ViewUtils2.isLoggedIn(instance)) {
            val pushReminder = instance.preferences.pushReminder
            if (pushReminder != null) {
                val now = System.currentTimeMillis()
                // -1 means no reminder has been shown yet, so the day-based cooldown is skipped.
                if (instance.preferences.lastTimeRemindPush != -1L) {
                    if (now - instance.preferences.lastTimeRemindPush < TimeUnit.DAYS.toMillis(
                            pushReminder.frequency_days
                        )
                    ) {
                        return
                    }
                }

                val value = "key:$key id:$id"
                val mutable = instance.readIdSet
                // Each article counts once; reopening the same key and id does not advance the
                // count.
                if (!mutable.value.contains(value)) {
                    mutable.value.add(value)
                    if (mutable.value.size > pushReminder.frequency_articles) {
                        // With frequency_articles 5, the dialog is due at 6, 11, 16 distinct
                        // reads. The read set is saved to preferences only at these points.
                        if (mutable.value.size % pushReminder.frequency_articles == 1L) {
                            // The timestamp is stored before showing, so a show that throws still
                            // starts the cooldown.
                            instance.preferences.lastTimeRemindPush = now
                            instance.preferences.readId = mutable.value

                            try {
                                ReminderDialogFragment(this).show(
                                    supportFragmentManager,
                                    "notification"
                                )
                            } catch (e: IllegalStateException) { }
                        }
                    }
                }
            }
        }
    }

    open fun isBackEnabled(): Boolean = false

    fun showToast2(msg: String?) {
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    abstract fun setupViews()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses that return true get no layout, initViews or setupViews.
        if (!isBackEnabled()) {
            // The layout must be set before initViews so its views exist.
            setContentView(getLayoutId())
            initViews()
            setupViews()
        }
    }

    override fun onResume() {
        super.onResume()

        statusBarOnly {
            color = Color.WHITE
            light = true
        }

        ViewUtils2.trackScreen(
            e0_2.g(),
            getDisplayName(),
            getId2()
        )

        window.navigationBarColor = (if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) Color.BLACK else Color.WHITE)
        WindowInsetsControllerCompat(
            window,
            window.decorView
        ).isAppearanceLightStatusBars = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
    }

    suspend fun checkDaldaTixMember(holder: ServiceProviders?, showDialog: Boolean) {
        // Callback order is always primary, then tertiary only if the request succeeds, then
        // secondary.
        val daldatixPopupFlagResult =
            RepositoryImp().getDaldatixPopupFlag(showDialog)
        val onConfirmFunc = {
            doLaunch {
                holder?.primary?.invoke()
                try {
                    RepositoryImp().warrantDaldatixMember()
                    holder?.tertiary?.invoke()
                } catch (e: Exception) {
                    // a failed request still runs the final callback below
                } finally {
                    holder?.secondary?.invoke()
                }
            }
        }

        if (daldatixPopupFlagResult.is_popup == true) {
            try {
                // flag 2 asks for a migration, flag 3 shows an alert; other flags show nothing
                when (daldatixPopupFlagResult.flag) {
//-                    2 -> {
//-                        MigrateDialogFragment().also {
//-                            it.dialogCallback = DialogCallback(onConfirmFunc, holder, 0)
//-                        }.also {
//-                            // Container id 0 adds the fragment without a view container. State
//-                            // loss is allowed so a late commit does not throw.
//-                            supportFragmentManager.beginTransaction().add(DEFAULT_FLAG, it, "migrate").commitAllowingStateLoss()
//-                        }
//-                    }
//-                    3 -> {
//-                        AlertDialogFragment().also {
//-                            it.dialogCallback = DialogCallback(onConfirmFunc, holder, 0)
//-                        }.let {
//-                            supportFragmentManager.beginTransaction().add(DEFAULT_FLAG, it, "alert").commitAllowingStateLoss()
//-                        }
//-                    }
                }
            } catch (e: IllegalStateException) { }
        } else {
            // Without a popup, all three callbacks run at once, in the same order as after
            // confirming.
            holder?.primary?.invoke()
            holder?.tertiary?.invoke()
            holder?.secondary?.invoke()
        }
    }
}
