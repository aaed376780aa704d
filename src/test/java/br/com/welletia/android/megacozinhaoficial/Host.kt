/*
 * Helpers shared by the tests and AppStart. Starting a screen always ends with an exact measure
 * and layout, because a RecyclerView creates its row views only during layout, and rows can only
 * read children that were created. Taps are checked through the activity's shadow, which records
 * started Intents instead of launching them. handle adds a resolver entry, so code that checks for
 * a handler finds one.
 */
package br.com.welletia.android.megacozinhaoficial

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** Starts a screen in Robolectric and lays its window out as a phone would, so rows exist. */
fun <T : Activity> start(type: Class<T>, intent: Intent? = null, height: Int = 20000): T {
    // setup runs create, start, postCreate, resume and visible in order.
    val activity = Robolectric.buildActivity(type, intent).setup().get()
    layOut(activity.window.decorView, height)
    return activity
}

fun layOut(view: View, height: Int = 20000) {
    // Both specs are EXACTLY, so the root takes 1080 by height whatever its layout params say.
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 1080, height)
}

/**
 * Returns only the rows the layout created, in child order; rows beyond the laid-out height are
 * missing.
 */
fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

/** Taps [view] on [activity] and gives back the link of the ACTION_VIEW that the tap started. */
fun linkOpened(activity: Activity, view: View): String {
    view.performClick()
    // nextStartedActivity removes the Intent from the shadow's queue, so each call sees the next
    // one.
    val started = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, started.action)
    return started.dataString
}

/** Installs an app that opens [link] with ACTION_VIEW, so resolveActivity finds it. */
fun handle(link: String) {
    // The entry matches ACTION_VIEW with exactly this Uri; any other link still resolves to
    // nothing.
    shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
        Intent(Intent.ACTION_VIEW, Uri.parse(link)),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "app.example"; name = "app.example.Page" } })
}
