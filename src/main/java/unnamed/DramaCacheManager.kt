package unnamed

import com.obraren.game.commongamenew.drama.data.DramaBean
import com.obraren.game.commongamenew.drama.data.DramaRecordItem

/** The dramas of each category by the category's name, in the categories' order, and the watch records. */
object DramaCacheManager {
    private val dramaCategoryMap = linkedMapOf<String, List<DramaBean>>()

    @JvmStatic
    fun getDramaCategoryMap(): MutableMap<String, List<DramaBean>> = dramaCategoryMap

    @JvmStatic
    fun getWatchRecordList(): List<DramaRecordItem> = DramaDataManager.getRecordList()
}
