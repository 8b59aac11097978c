package observers;

import android.view.View;
import android.widget.Toast;

import com.tormevia.nmg.activity.ActivityNavigator;
import com.tormevia.nmg.activity.logininmain.LoginFlowMainScreenViewActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The unified login screen's collectors of its view model's events, by kind: 0 goes home (closes
 * the screen), 1 shows a message, 2 and 3 (an email's first login) open the sign-up, 4 and 5 open
 * the verification screen of the input (4 an email's code, 5 a mobile number's code), 6 disables
 * the submit button while loading, 7 shows the input's error message.
 */
public final class ArticleActionListener implements FlowCollector {
    public final LoginFlowMainScreenViewActivity activity;
    public final int kind;

    public ArticleActionListener(LoginFlowMainScreenViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                break;
            case 1:
                Toast.makeText(this.activity, (String) value, Toast.LENGTH_SHORT).show();
                break;
            case 2:
            case 3:
                new ActivityNavigator(0).openRegister(this.activity, null);
                break;
            case 4:
            case 5:
                new ActivityNavigator(this.kind == 5 ? 9 : 2).openVerificationScreen(this.activity, (String) value);
                break;
            case 6:
                this.activity.binding.submitLayout.setEnabled(!((Boolean) value).booleanValue());
                break;
            default:
                // The text under the input, which the binding shows in the error state.
                String message = (String) value;
                this.activity.binding.titleText.setText(message);
                this.activity.binding.titleText.setVisibility(message.isEmpty() ? View.GONE : View.VISIBLE);
                break;
        }
        return Unit.INSTANCE;
    }
}
