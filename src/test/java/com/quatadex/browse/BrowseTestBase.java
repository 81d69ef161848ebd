/*
 * Helpers for Robolectric browse tests: they lay out RecyclerViews so their rows exist as child
 * views, read texts from those rows or from a whole view tree, take the intents started by an
 * activity or the application, and reach an activity's private popup window by reflection. rows()
 * underlies texts() and collect(), because a RecyclerView has no child views until it is measured
 * and laid out. Both started helpers take the next intent from Robolectric's queue, so each intent
 * can be read only once and in start order.
 */
package com.quatadex.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.ShopTestBase;


import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the browse tests: lists' rows and texts, started intents.
 */
abstract class BrowseTestBase extends ShopTestBase {

    /** The rows a list shows, after a layout pass tall enough for all of them. */
    static List<View> rows(RecyclerView list) {
        // Runs pending main-looper work first, such as posted adapter updates, so the layout below
        // sees the current data.
        shadowOf(Looper.getMainLooper()).idle();
        // A list that was never laid out has width 0; 1080 stands in as its width so rows still
        // get a real measured width.
        int width = list.getWidth() > 0 ? list.getWidth() : 1080;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        // Children can be read only after this layout, and only rows that fit into the measured
        // height become children.
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Number of rows the list's adapter holds (0 with no adapter). */
    static int count(RecyclerView list) {
        // Counts adapter items, including rows that are not laid out, such as a footer below the
        // visible ones.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The texts of the TextViews with that id in each row of a list. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> l = new ArrayList<>();
        for (View row : rows(list)) {
            TextView view = row.findViewById(id);
            // Rows without a view of that id are skipped, so the result can be shorter than the
            // row count; with 8 cards and a footer, price texts give 8 entries.
            if (view != null) {
                l.add(view.getText().toString());
            }
        }
        return l;
    }

    /** The next intent an activity started, checked for its target class. */
    static Intent started(Activity from, Class<?> target) {
        // getNextStartedActivity removes the intent from the queue, so a second call returns the
        // following start, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        // An implicit intent has no component, and this line then throws instead of failing the
        // assertion.
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The next intent started through the application (ARouter, application context). */
    static Intent startedByApp(Class<?> target) {
        // Starts made through the application context are recorded on the application's shadow,
        // not on any activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Lets PreventOnclickUtils.isFastClick() pass again. */
    static void pause() {
        // Moves the main looper clock 600 ms forward and runs every task that falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The PopupWindow an activity keeps in its field popupWindow (the code holds no other handle). */
    static android.widget.PopupWindow popup(Activity activity) {
        try {
            // getDeclaredField looks only in the runtime class, not its superclasses; a missing
            // field ends as an IllegalStateException.
            java.lang.reflect.Field field = activity.getClass().getDeclaredField("popupWindow");
            field.setAccessible(true);
            android.widget.PopupWindow window = (android.widget.PopupWindow) field.get(activity);
            assertNotNull("no popup", window);
            return window;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** All texts shown under a view, in tree order. */
    static List<String> shownTexts(View view) {
        List<String> l = new ArrayList<>();
        collect(view, l);
        return l;
    }

    private static void collect(View view, List<String> l) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            l.add(((TextView) view).getText().toString());
        }
        if (view instanceof RecyclerView) {
            // Only the side effect is needed: the layout gives the RecyclerView children, which
            // the ViewGroup branch then walks.
            rows((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), l);
            }
        }
    }
}
