/*
 * Reads the about-us contact phone number from string resources through id2String.
 */
package com.quariria.nokey.utils

import com.quariria.android.utils.id2String
import com.quariria.nokey.R

fun getAboutUsPhone() = id2String(R.string.app_aboutUs_phone)
