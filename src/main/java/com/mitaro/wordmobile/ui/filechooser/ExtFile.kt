package com.mitaro.wordmobile.ui.filechooser

import java.io.File

/**
 * A file picked from outside the app's own lists; FileChooserActivity selects it like any File.
 */
class ExtFile(pathname: String) : File(pathname)
