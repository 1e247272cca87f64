// Stand-in for the app's AutoSize set-up for GroMore's screens: the GroMore ad SDK is not rebuilt
// here, so it has no screens to adapt.
package com.bridario.lib_common.kotlin.utils

object AutoSizeUtils {

    fun setGroMoreAuto() {}
}
