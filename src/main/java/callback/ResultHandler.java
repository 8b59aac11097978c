package callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.tormevia.nmg.activity.logininmain.LoginFlowMainScreenViewActivity;
import com.tormevia.nmg.viewmodel.logininmain.LoginInMainScreen;

/**
 * The unified login screen's result of the Google sign-in screen (kind 1): hands its data to the
 * view model, which logs in with the account.
 */
public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final LoginFlowMainScreenViewActivity activity;
    public final int kind;

    public ResultHandler(LoginFlowMainScreenViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        ((LoginInMainScreen.ViewModel) this.activity.getViewModel()).onGoogleSignResultCode(this.activity, result.getData());
    }
}
