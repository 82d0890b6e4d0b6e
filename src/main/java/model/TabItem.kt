package model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One tab of the main screen: its icon (none if null) and title.
 */
data class TabItem(@DrawableRes val iconResource: Int?, @StringRes val titleResource: Int)
