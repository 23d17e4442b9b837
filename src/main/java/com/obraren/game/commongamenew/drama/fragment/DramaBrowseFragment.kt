/*
 * Fetches dramas from the content SDK when the view is created and shows them by putting a
 * TheaterListFragment into the fragment container. Each drama is handed on as a DramaBean, copied
 * field by field when the SDK gives a plain DPDrama.
 */
package com.obraren.game.commongamenew.drama.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.drama.bean.DramaBean

/**
 * 追剧页的“浏览”页：内容服务的短剧，以剧场列表展示
 */
class DramaBrowseFragment : Fragment(R.layout.fragment_drama_browse) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks the SDK for up to PAGE_SIZE dramas; the reply arrives in the callback.
        DPSdk.factory().requestAllDrama(0, PAGE_SIZE, object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(dramaList: List<DPDrama>?, extra: Map<String, Any>?) {
                // The reply can come after the fragment has left its activity, when
                // childFragmentManager would throw, so it is dropped then.
                if (!isAdded) return
                // A null list becomes empty.
                val dramas = dramaList.orEmpty().map { it as? DramaBean ?: it.toDramaBean() }
                childFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, TheaterListFragment(dramas))
                    .commitAllowingStateLoss()
            }

            // On error the container gets no list.
            override fun onError(code: Int, msg: String?) {}
        })
    }

    private fun DPDrama.toDramaBean() = DramaBean().also {
        it.id = id
        it.title = title
        it.coverImage = coverImage
        it.status = status
        it.total = total
        it.index = index
        it.type = type
        it.desc = desc
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
