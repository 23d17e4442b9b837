/*
 * Gives drama fragments a fixed lifecycle. initView runs on every view creation, and initData runs
 * at that point too unless delay is set. initData also runs again each time the fragment is shown
 * after being hidden. With delay true, data first loads only on such an unhide. Each lifecycle
 * override reports to the analytics helper after calling super.
 */
package com.obraren.game.commongamenew.drama.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

abstract class BaseFragment(layoutId: Int, val delay: Boolean) : Fragment(layoutId) {

    private lateinit var activityViewModelProvider : ViewModelProvider

    abstract fun initView()
    abstract fun initData()


    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        if(!delay) {
            initData()
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * ViewModels come from the hosting activity's store, so fragments of the same activity that
     * ask for the same class share one instance. requireActivity throws if the fragment is not
     * attached.
     */
    protected open fun <T : ViewModel> getActivityScopeViewModel(clazz: Class<T>) : T {
        // The activity-scoped provider is created on first use and reused afterwards
        if (!::activityViewModelProvider.isInitialized) {
            activityViewModelProvider = ViewModelProvider(requireActivity())
        }
        return activityViewModelProvider.get(clazz)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // initData can run many times over the fragment's life, so implementations must tolerate
        // repeated calls.
        if(!hidden) {
            initData()
        }
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
