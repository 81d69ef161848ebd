package com.quatadex.orders;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.ShopTestBase;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.helloAlidd.PingApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Shared steps of the order, after-sale and address tests: the seeded user 1 logged in, the Mine
 * tab, started screens, list rows and the confirm dialog.
 */
abstract class OrdersTestBase extends ShopTestBase {

    /** Writes the keys the login writes, for seeded user 1 (orders of every state, address 1). */
    static void logInUser1() {
        PingApplication.edit.putBoolean("state", true).putString("id", "1").putString("token", "t1")
                .putString("name", "星河").commit();
    }

    /** Starts the program and opens its Mine tab. */
    static MainActivity openMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_tab_mine));
        return main;
    }

    /** The screen that from asked to start last. */
    static Intent started(Activity from) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("no screen started", intent);
        return intent;
    }

    /** Builds and shows the activity an Intent names. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bound row at an adapter position, once the list has laid it out. */
    static View row(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Text of the confirm dialog shown last; taps its right button. */
    static String confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String hint = ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        click(dialog.findViewById(R.id.tv_choose_job));
        return hint;
    }
}
