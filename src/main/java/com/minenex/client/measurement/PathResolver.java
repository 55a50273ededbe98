/*
 * Maps a file to a path string and a name to another string.
 */
package com.minenex.client.measurement;

import java.io.File;

public interface PathResolver {
  String resolvePath(File file);

  String resolveName(String name);
}
