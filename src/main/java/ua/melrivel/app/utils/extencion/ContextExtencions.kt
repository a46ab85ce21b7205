/*
 * Shortcuts that resolve color and drawable resource ids against a context through the AndroidX
 * compat helpers.
 */
package ua.melrivel.app.utils.extencion

import android.content.Context

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

fun Context.getColorRes(@ColorRes id: Int) = ContextCompat.getColor(this, id)

fun Context.getDrawableRes(@DrawableRes id: Int) = AppCompatResources.getDrawable(this, id)
