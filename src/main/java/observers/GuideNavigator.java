package observers;

import android.view.View;

import com.facebook.login.LoginManager;
import com.tormevia.nmg.activity.logininmain.LoginFlowMainScreenViewActivity;
import com.tormevia.nmg.viewmodel.logininmain.LoginInMainScreen;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The unified login screen's collectors that act on its view: kind 0 signs in with Facebook, 1
 * with Google (its sign-in screen, through the screen's result launcher), and the two-argument
 * form shows or hides the back button.
 */
public final class GuideNavigator implements FlowCollector {
    public final LoginInMainScreen.ViewModel model;
    public final LoginFlowMainScreenViewActivity activity;
    public final int kind;

    public GuideNavigator(LoginFlowMainScreenViewActivity activity, LoginInMainScreen.ViewModel model) {
        this(model, activity, -1);
    }

    public GuideNavigator(LoginInMainScreen.ViewModel model, LoginFlowMainScreenViewActivity activity, int kind) {
        this.model = model;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                LoginManager.getInstance().logInWithReadPermissions(this.activity, Collections.singletonList("email"));
                break;
            case 1:
                this.activity.activityResultLauncher.launch(this.model.googleSignInClient.getSignInIntent());
                break;
            default:
                boolean visible = ((Boolean) value).booleanValue();
                ((app.binding.LoginOrRegisterBinding) this.activity.binding).mboundView2.setVisibility(visible ? View.VISIBLE : View.GONE);
                break;
        }
        return Unit.INSTANCE;
    }
}
