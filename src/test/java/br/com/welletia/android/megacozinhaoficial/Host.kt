package br.com.welletia.android.megacozinhaoficial

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import org.robolectric.Robolectric

/** Starts a screen in Robolectric and lays its window out as a phone would, so rows exist. */
fun <T : Activity> start(type: Class<T>, intent: Intent? = null, height: Int = 20000): T {
    val activity = Robolectric.buildActivity(type, intent).setup().get()
    layOut(activity.window.decorView, height)
    return activity
}

fun layOut(view: View, height: Int = 20000) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 1080, height)
}

fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }
