package dalrolia

private const val SHIMMER_FRACTION = 0.5F
/**
 * Tags are matched by exact string, so changing a value here changes what every lookup by it must
 * use.
 */
private const val TAG_RECENT_ACTIVITIES_EMPTY_STATE_ = "emptyStateRecentActivities"
private const val TAG_RECENT_ACTIVITIES_EMPTY_STATE_ICON = "emptyStateIconRecentActivities"
private const val TAG_RECENT_ACTIVITIES_EMPTY_STATE_TEXT_PRIMARY = "emptyStateTextPrimaryRecentActivities"
private const val TAG_RECENT_ACTIVITIES_EMPTY_STATE_TEXT_SECONDARY = "emptyStateTextSecondaryRecentActivities"
private const val TAG_RECENT_ACTIVITIES_ERROR = "errorIconRecentActivities"
private const val TAG_RECENT_ACTIVITIES_HEADER = "titleRecentActivities"
private const val TAG_RECENT_ACTIVITIES_LIST = "listRecentActivities"
private const val TAG_RECENT_ACTIVITIES_SHIMMER = "shimmerRecentActivities"
/**
 * Top-level mutable state: one copy shared by all code in this file, and it persists across calls
 * rather than per view.
 */
private var flagState = 1
private var cachedFlags = 0
