/*
 * Tab fragments keep BaseFragment's lifecycle and add addReward(point), which does nothing unless
 * overridden.
 */
package com.obraren.game.commongamenew.drama.fragment

abstract class BaseTabFragment(layoutId: Int, delay: Boolean) : BaseFragment(layoutId, delay) {

    open fun addReward(point: Int) {}
}
