/*
 * A page on the fragment_earn layout that sets up no views and no data.
 */
package com.obraren.game.commongamenew.drama.fragment

import com.obraren.game.commongamenew.R

// 赚钱
class EarnFragment(delay: Boolean) : BaseFragment(R.layout.fragment_earn, delay) {
    override fun initView() {
    }

    override fun initData() {
    }
}
