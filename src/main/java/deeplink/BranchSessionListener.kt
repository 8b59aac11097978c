package deeplink

import android.util.Log
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.utils.UtmCampaignParser
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject

/** Told when the splash's Branch session has started: the referring link's campaign is tracked. */
class BranchSessionListener : Branch.BranchReferralInitListener {
    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        if (error != null) {
            Log.d("BranchSessionListener", "session error: $error")
            return
        }
        referringParams?.let { UtmCampaignParser.parseUtmFromJson(it) }?.let { e0_2.g().trackCampaign(it) }
    }
}
