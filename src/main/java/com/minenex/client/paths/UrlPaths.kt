package com.minenex.client.paths

/** Joins a URL and a path with exactly one slash between them. */
fun String.appendPath(path: String): String = trimEnd('/') + "/" + path.trimStart('/')
