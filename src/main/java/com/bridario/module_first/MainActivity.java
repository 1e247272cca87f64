/*
 * Adds the Mine fragment into the window's content view only on a fresh start. After recreation
 * the fragment manager restores the one it already has, so the savedInstanceState check keeps a
 * second copy from stacking on top.
 */
package com.bridario.module_first;

import android.os.Bundle;

import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.module_first.mine.fragment.FirstMineFragment;

/**
 * The main screen: the Mine page.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new FirstMineFragment())
                    .commit();
        }
    }
}
