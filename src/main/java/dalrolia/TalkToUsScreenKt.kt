package dalrolia

import com.ds.annecy.core_ds.attrs.base.colors.BaseColors
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Read once on first use of this file; later theme switches are not picked up.
 */
private val colors: BaseColors = AnnecyDesignSystem.theme.colors
