/*
 * An empty page that passes only its layout and delay flag to BaseFragment.
 */
package com.obraren.game.commongamenew.drama.fragment

import com.obraren.game.commongamenew.R

// KS 短剧
class KSDramaFragment(delay: Boolean) : BaseFragment(R.layout.fragment_ks_drama, delay) {
    override fun initView() {
    }

    override fun initData() {
    }
}
