/*
 * Declares an empty package-private final class with no members.
 */
package com.google.mlkit.common.sdkinternal.model;

final class zzb {
}
