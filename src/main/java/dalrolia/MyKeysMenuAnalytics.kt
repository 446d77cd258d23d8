package dalrolia

/**
 * Analytics of the Pix keys menu; its implementation adds no tracking calls of its own.
 */
interface MyKeysMenuAnalytics
