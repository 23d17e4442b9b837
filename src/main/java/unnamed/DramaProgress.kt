package unnamed

/** The episode being played and unlocked; the unlock dialogs name it. */
object DramaProgress {
    /**
     * Episodes count from 1; this is the value before any set.
     */
    private var currentEpisode = 1

    @JvmStatic
    fun currentEpisode(): Int = currentEpisode

    @JvmStatic
    fun setCurrentEpisode(episode: Int) {
        currentEpisode = episode
    }
}
