package com.bridario.lib_common.kotlin.ui.activity

import android.os.Bundle
import com.bridario.lib_common.R
import com.bridario.lib_common.java.base.BaseActivity
import com.bridario.lib_common.kotlin.ui.fragment.CommonSecKillFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the seckill list of the round given as "round" (the current one when empty) under the
 * pull-to-refresh layout that CommonSecKillFragment looks up.
 */
@AndroidEntryPoint(BaseActivity::class)
class SecKillActivity : Hilt_SecKillActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sec_kill)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_sec_kill, CommonSecKillFragment.newInstance(intent.getStringExtra("round") ?: ""))
                .commit()
        }
    }
}
