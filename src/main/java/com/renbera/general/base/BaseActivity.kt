/*
 * Base for activities that get their dependencies from Dagger, inflate a data-binding layout and
 * fetch a ViewModel of a type the subclass names. onCreate does injection, then the layout, then
 * the ViewModel, so viewModel and dataBinding are set once it returns. The activity also serves as
 * the fragment injector source for its fragments.
 */
package com.renbera.general.base

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ExpandableListView

import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.renbera.general.NavigationMenuArrayAdapter
import com.renbera.general.fragments.HeaderFragment
import com.renbera.modules.audio.InternalMediaPlayer

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

abstract class BaseActivity<V : ViewModel, D : ViewDataBinding> : AppCompatActivity(), HasSupportFragmentInjector {

    lateinit var viewModel: V
    lateinit var dataBinding: D

    @LayoutRes
    protected abstract fun getLayoutRes(): Int
    protected abstract fun getViewModelType(): Class<out V>
    protected abstract fun setViewModelType(viewModelType: Class<out V>)

    @Inject
    lateinit var fragmentAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * AndroidSupportInjection in fragments finds this activity through HasSupportFragmentInjector
     * and uses this dispatcher, so it must be injected before any fragment injects itself.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment>? {
        return fragmentAndroidInjector
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mediaPlayer: InternalMediaPlayer

    /**
     * These drawer and header references start null and are not assigned here; subclasses that use
     * them must set them first.
     */
    protected var mDrawerLayout: DrawerLayout? = null
    protected var mDrawerList: ExpandableListView? = null
    protected var mDrawerToggle: ActionBarDrawerToggle? = null
    protected var headerFragment: HeaderFragment? = null
    protected var mAdapter: NavigationMenuArrayAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView<D>(this, getLayoutRes())
        // Lets LiveData in binding expressions update the views and stop observing when this
        // activity is destroyed.
        dataBinding.setLifecycleOwner(this)
        // The ViewModel is scoped to this activity, so the same instance comes back after a
        // configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModelType())
    }

    // Hides the soft keyboard when a touch lands outside the focused text field
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Views get the event first; the keyboard is only dismissed when no view consumed the down
        // event.
        val dispatchTouchEvent = super.dispatchTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (!dispatchTouchEvent) {
                val focusedView = currentFocus
                if (focusedView is EditText) {
                    val rect = Rect()
                    focusedView.getGlobalVisibleRect(rect)
                    // Example: with the field visible at (0,100)-(1080,250), a tap at y=400 falls
                    // outside, so focus is cleared and the keyboard hidden.
                    if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        focusedView.clearFocus()
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
                    }
                }
            }
        }
        // The original dispatch result is returned unchanged, so hiding the keyboard never alters
        // event handling.
        return dispatchTouchEvent
    }
}
