/*
 * Creates ViewModel instances for ViewModelProvider from a map of class keys to Dagger providers,
 * injected once at construction. create first looks up the exact requested class, then falls back
 * to the first registered key that is a subtype of it. When neither matches, it throws
 * IllegalArgumentException.
 */
package com.renbera.di.builder;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.Log;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
        instance++;
        Log.d("ViewModelFactory", "ViewModelFactory instance:  "+ instance);
    }

    /**
     * Shared across all instances and incremented once per construction; it is only read by the
     * constructor's debug log.
     */
    static int instance = 0;



    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // An exact key wins even if a subclass of the requested type is also registered; for
        // example, asking for FooViewModel.class returns FooViewModel's own provider.
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // fall back to the first registered class that is a subtype of the requested one
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                // When several registered classes are subtypes of the request, the injected map's
                // iteration order decides which one is used.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            // Any exception the provider throws while building the view model is rethrown wrapped
            // in IllegalStateException.
            return (T) creator.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
