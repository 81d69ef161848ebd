/*
 * Two steps for hiding the soft keyboard on an outside tap. isShouldHideKeyboard decides whether a
 * touch falls outside an EditText's on-screen box. hideKeyboard then closes the soft keyboard for
 * a window token. The token is meant to be that of the view that was tested.
 */
package com.quatadex.baseUtils.other;

import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘：点在输入框以外时收起。
 */
public class DisplayUtils {

    /**
     * v 是输入框且触点在它的范围以外时返回 true。
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            // The box is built from the view's position in its window, so the event's coordinates
            // must be in the same window space for the test to mean anything.
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + v.getWidth();
            int bottom = top + v.getHeight();
            // The strict comparisons put the border itself outside: with left 20 and width 100, x
            // = 120 counts as outside and the method returns true.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // Any view that is not an EditText, including null, returns false, so the keyboard stays
        // up.
        return false;
    }

    public static void hideKeyboard(Context context, IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves in place a keyboard that was opened with SHOW_FORCED; a null
            // token skips the call entirely.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
