package com.renbera.general.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * A page that hosts a stack of fragments of its own (for example a tab of a ViewPager): screens
 * are pushed into it with replaceFragment, and back presses pop that stack first.
 */
public class HostFragment extends Fragment {

    private Fragment pendingFragment;
    private boolean pendingAddToBackStack;

    public interface BackPressedListener {
        void onBackPressed();
    }

    /** A host showing the given fragment first. */
    public static HostFragment newInstance(Fragment rootFragment) {
        HostFragment host = new HostFragment();
        host.pendingFragment = rootFragment;
        return host;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        layout.setId(View.generateViewId());
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (pendingFragment != null) {
            Fragment fragment = pendingFragment;
            pendingFragment = null;
            replaceFragment(fragment, pendingAddToBackStack);
        }
    }

    /** Shows the fragment in this host, on the host's own back stack when addToBackStack. */
    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        if (getView() == null) {
            // Not laid out yet: shown once the view exists.
            pendingFragment = fragment;
            pendingAddToBackStack = addToBackStack;
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(getView().getId(), fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Passes a back press to the visible hosts of the manager: the first whose own stack has an
     * entry pops it (telling a BackPressedListener fragment first). False if none could.
     */
    public static boolean handleBackPressed(FragmentManager fragmentManager) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof HostFragment && fragment.isVisible()) {
                FragmentManager childManager = fragment.getChildFragmentManager();
                if (childManager.getBackStackEntryCount() > 0) {
                    for (Fragment child : childManager.getFragments()) {
                        if (child instanceof BackPressedListener && child.isVisible()) {
                            ((BackPressedListener) child).onBackPressed();
                        }
                    }
                    childManager.popBackStack();
                    return true;
                }
            }
        }
        return false;
    }
}
