package com.obraren.game.commongamenew.drama.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of a ViewPager2: the given fragments, in order.
 */
class FragmentPageAdapter(fragment: Fragment, private val fragmentList: MutableList<Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragmentList.size

    /**
     * Hands back the list's own instance rather than a new fragment per call.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
