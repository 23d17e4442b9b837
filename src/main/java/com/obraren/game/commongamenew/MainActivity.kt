package com.obraren.game.commongamenew

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obraren.game.commongamenew.drama.fragment.HomeFragment
import unnamed.DramaCacheManager

/** The launcher: shows the home page once the home data (the drama categories) has arrived. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DramaCacheManager.requestHomeData {
            // The callback may arrive after the activity is destroyed. It may also arrive after
            // state is saved, which is why the commit tolerates state loss.
            if (!isDestroyed) {
                supportFragmentManager.beginTransaction().replace(android.R.id.content, HomeFragment(false)).commitAllowingStateLoss()
            }
        }
    }
}
