/*
 * Opens the launcher on its Mine tab before every account test and provides the steps the tests
 * share for moving between screens. A started screen exists only as a recorded intent, so
 * openLogin and next take that intent, check its target class and build the activity from it.
 */
package com.quatadex.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.quatadex.R;
import com.quatadex.ShopTestBase;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.view.activity.main.login_reg.login.ALIDDMMineloginActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The account tests' way in: the launcher, its Mine tab and the login screen that the tab's
 * name row opens.
 */
abstract class AccountTestBase extends ShopTestBase {

    /**
     * Kept as a controller so tests can pause and resume the launcher.
     */
    protected ActivityController<MainActivity> main;

    @Before
    public void startApp() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.main_tab_mine));
    }

    /** Taps the Mine tab's name row (logged out) and builds the login screen it opens. */
    protected ALIDDMMineloginActivity openLogin() {
        click(main.get().findViewById(R.id.mine_name_login));
        // Reads and removes the oldest intent recorded on the application.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ALIDDMMineloginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ALIDDMMineloginActivity.class, intent).setup().get();
    }

    /** Fills the login form and submits it. */
    protected static void submitLogin(ALIDDMMineloginActivity login, String phone, String password, boolean agree) {
        type(login, R.id.login_mobile_text, phone);
        type(login, R.id.login_password_text, password);
        ((CheckBox) login.findViewById(R.id.login_checkbox)).setChecked(agree);
        // The box above is set directly rather than clicked, so it ends in the wanted state
        // whatever it held before.
        click(login.findViewById(R.id.login_submit));
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Waits for the next screen the activity starts and builds it. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // Some screens start only after a server reply. peek waits without removing the intent,
        // and the next line then takes it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
