package com.obraren.game.commongamenew.drama.bean

/** One episode of the episode list: its number and whether it is unlocked. */
class PartBean(val num: Int, val isUnLock: Boolean)
