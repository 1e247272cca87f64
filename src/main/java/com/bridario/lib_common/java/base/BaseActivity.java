/*
 * Common parent of the app's activities; toActivity opens another screen using this activity as
 * the starting context.
 */
package com.bridario.lib_common.java.base;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    public BaseActivity getActivity() {
        return this;
    }

    public void toActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
