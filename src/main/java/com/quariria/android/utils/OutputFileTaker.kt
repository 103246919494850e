/*
 * A file-private mutable holder for an optional File, null by default.
 */
package com.quariria.android.utils

import java.io.File

private class OutputFileTaker(var file: File? = null)
