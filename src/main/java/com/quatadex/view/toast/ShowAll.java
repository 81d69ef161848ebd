/*
 * Shows a toast centered with y offset 330, re-showing it every 3000 ms on a Timer thread until a
 * second timer cancels both after cnt ms.
 */
package com.quatadex.view.toast;

import android.view.Gravity;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class ShowAll {
    public static void showMyToast(final Toast toast, final int cnt) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.setGravity(Gravity.CENTER, 0, 330);

                toast.show();
            }
        }, 0, 3000);
        // With cnt 600 the toast shows once, because the cancel comes before the first 3000 ms
        // repeat.
        Timer timer2 = new Timer();
        timer2.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                timer.cancel();
            }
        }, cnt);
    }
}
