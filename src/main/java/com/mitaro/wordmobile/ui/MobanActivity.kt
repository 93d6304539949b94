/*
 * Declares an activity that adds nothing beyond its base class.
 */
package com.mitaro.wordmobile.ui

import com.mitaro.wordmobile.databinding.ActivityMobanBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MobanActivity: Hilt_MobanActivity<ActivityMobanBinding>() {
}
