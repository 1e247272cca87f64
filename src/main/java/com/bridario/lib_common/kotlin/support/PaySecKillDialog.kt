package com.bridario.lib_common.kotlin.support

import android.app.Activity
import android.app.AlertDialog
import com.bridario.lib_common.R

open class DialogCallBackImpl {

    open fun confirm() {}

    open fun cancel() {}
}

/**
 * The seckill pay dialog on the given activity: the prize as title, the notice and the picture's
 * address as text; it closes only by confirm or cancel.
 */
fun toPaySecKillDialog(notice: String, picture: String, prize: String, activity: Activity, callBack: DialogCallBackImpl) {
    AlertDialog.Builder(activity)
        .setTitle(prize)
        .setMessage("$notice\n$picture")
        .setCancelable(false)
        .setPositiveButton(R.string.confirm) { _, _ -> callBack.confirm() }
        .setNegativeButton(R.string.cancel) { _, _ -> callBack.cancel() }
        .show()
}
