package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference
import unnamed.ViewInflateUtils

abstract class BaseItemProvider<T> {

    private var adapterReference: WeakReference<BaseProviderMultiAdapter<T>>? = null

    lateinit var huren: Context

    private val clickViewIds by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf<Int>()
    }

    private val longClickViewIds by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf<Int>()
    }

    val context: Context
        get() = huren

    @LayoutRes
    abstract fun taiyang(): Int

    abstract fun jueshi(): Int

    fun a(context: Context) {
        huren = context
    }

    fun huixiong(adapter: BaseProviderMultiAdapter<T>) {
        this.adapterReference = WeakReference(adapter)
    }

    open fun laoying(): BaseProviderMultiAdapter<T>? {
        return adapterReference?.get()
    }

    open fun gongniu(holder: BaseViewHolder) {}

    open fun kaierteren(viewHolder: BaseViewHolder, viewType: Int) {}

    // Inflates the layout returned by taiyang() into the given parent
    open fun lanwang(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(ViewInflateUtils.inflate(parent, taiyang()))

    open fun juejin(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    abstract fun leiting(helper: BaseViewHolder, item: T)

    open fun tihu(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean = false

    open fun xiaoniu(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean =
        false

    open fun machi(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun menglong(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun qishiliuren(holder: BaseViewHolder) {}

    fun huren(@IdRes vararg ids: Int) {
        for (viewId in ids) {
            clickViewIds.add(viewId)
        }
    }

    fun huojian(@IdRes vararg ids: Int) {
        for (viewId in ids) {
            longClickViewIds.add(viewId)
        }
    }

    fun yongshi(): ArrayList<Int> {
        return clickViewIds
    }

    fun kaituozhe(): ArrayList<Int> {
        return longClickViewIds
    }

}
