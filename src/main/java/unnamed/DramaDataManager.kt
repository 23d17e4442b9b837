package unnamed

import com.obraren.game.commongamenew.drama.data.DramaRecordItem

/**
 * The drama tab's data: the user's watch records as the server last sent them (DramaFragment
 * fills them), and the names of the drama categories, in the order of the category map.
 */
object DramaDataManager {
    private val recordList = mutableListOf<DramaRecordItem>()

    /**
     * Returns the live list, not a copy, so every reader sees changes.
     */
    @JvmStatic
    fun getRecordList(): MutableList<DramaRecordItem> = recordList

    /**
     * A snapshot of the current keys; it does not follow later changes.
     */
    @JvmStatic
    fun getTabNameList(): List<String> = DramaCacheManager.getDramaCategoryMap().keys.toList()
}
