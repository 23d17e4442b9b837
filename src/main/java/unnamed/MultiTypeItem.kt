package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/** An item of a list with several views: BaseRecyclerViewAdapterHelper's multi-type entity. */
typealias MultiTypeItem = MultiItemEntity
