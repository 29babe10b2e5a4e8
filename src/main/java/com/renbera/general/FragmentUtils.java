package com.renbera.general;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/** Fragment transactions used by several screens. */
public class FragmentUtils {

    /** Shows the fragment in the container, replacing what it held; does nothing for null. */
    public static void replaceFragment(FragmentActivity activity, @Nullable Fragment fragment, @IdRes int containerId, boolean addToBackStack) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
