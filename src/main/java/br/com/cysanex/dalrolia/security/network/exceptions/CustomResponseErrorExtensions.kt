package br.com.cysanex.dalrolia.security.network.exceptions

import com.google.gson.Gson

/**
 * Reads an error body as the server's error JSON; null when it isn't one.
 */
fun String.toCustomResponseError(): CustomResponseError? =
    runCatching { Gson().fromJson(this, CustomResponseError::class.java) }.getOrNull()
