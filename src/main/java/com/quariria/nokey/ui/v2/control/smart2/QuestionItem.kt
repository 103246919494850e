/*
 * Pairs a question title with a web URL string as an immutable value.
 */
package com.quariria.nokey.ui.v2.control.smart2

data class QuestionItem(val title: String, val webUrl: String)
