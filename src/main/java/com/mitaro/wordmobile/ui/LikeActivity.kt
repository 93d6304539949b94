/*
 * Declares an empty Hilt entry-point activity using ActivityLikeBinding.
 */
package com.mitaro.wordmobile.ui

import com.mitaro.wordmobile.databinding.ActivityLikeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LikeActivity : Hilt_LikeActivity<ActivityLikeBinding>() {

}
