/*
 * Subclasses supply only a layout id and three hooks. onCreateView inflates the layout without
 * attaching it, and onViewCreated calls the hooks after the view exists, so each hook can find
 * views. The hooks run again each time the view is recreated, for example on return from the back
 * stack.
 */
package com.bridario.lib_common.kotlin.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Inflates getContentResId(); once the view exists, setDefaultData, setViewData and loadNetData run
 * in that order.
 */
abstract class BaseFragment : Fragment() {

    abstract fun getContentResId(): Int

    abstract fun setDefaultData()

    abstract fun setViewData()

    abstract fun loadNetData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getContentResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDefaultData()
        setViewData()
        loadNetData()
    }
}
