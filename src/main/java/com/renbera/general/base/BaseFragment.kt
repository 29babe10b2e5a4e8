/*
 * Base for fragments that inject with Dagger, obtain a ViewModel through the injected factory and
 * inflate a data-binding layout. The ViewModel is created in onCreate and the binding in
 * onCreateView, so both are ready before the view is shown.
 */
package com.renbera.general.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * When true, the ViewModel comes from the host activity's store, so fragments asking for the same
 * type share one instance.
 */
abstract class BaseFragment<V : ViewModel, D : ViewDataBinding>(
    protected var activityScopeViewModel: Boolean = false
) : Fragment() {
    lateinit var viewModel: V
        protected set
    lateinit var dataBinding: D
        protected set

    @LayoutRes
    protected abstract fun getLayoutRes(): Int
    protected abstract fun getViewModelType(): Class<out V>
    protected abstract fun setViewModelType(viewModelType: Class<out V>)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        if (activityScopeViewModel) {
            // activity!! throws if the fragment is not attached; during onCreate it is.
            viewModel = ViewModelProviders.of(activity!!, viewModelFactory).get(getViewModelType())
        } else {
            viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModelType())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        // Binding observers follow the activity's lifecycle rather than this fragment's view
        // lifecycle.
        dataBinding.setLifecycleOwner(activity)
        return dataBinding.root
    }
}
