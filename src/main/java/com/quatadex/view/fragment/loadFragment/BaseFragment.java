/*
 * Fires one callback once, using two flags. isViewCreated is true from onActivityCreated until
 * onDestroyView. isFirstVisible starts true and is cleared the first time the callback fires. The
 * visibility hint and the created view can arrive in either order, so both setUserVisibleHint and
 * onActivityCreated call dispatchFirstVisible. Whichever of them comes second triggers the
 * callback.
 */
package com.quatadex.view.fragment.loadFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Lazy-loading fragment: onFragmentFirstVisible() runs once, the first time the fragment's view
 * exists while it is visible to the user (in a ViewPager, when its page is first shown).
 */
public class BaseFragment extends Fragment {
    private boolean isViewCreated;
    /**
     * Never set back to true. After the view is destroyed and recreated, the callback does not
     * fire again for this instance.
     */
    private boolean isFirstVisible = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchFirstVisible();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        dispatchFirstVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
    }

    private void dispatchFirstVisible() {
        // Example: if the hint turns true before the view exists, this check fails and nothing
        // happens. onActivityCreated later finds all three conditions true and fires the callback.
        if (isFirstVisible && isViewCreated && getUserVisibleHint()) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
    }

    /**
     * Called once, the first time the fragment is visible with its view created.
     */
    protected void onFragmentFirstVisible() {
    }
}
