/*
 * Empty FileProvider subclass; all file-sharing behavior comes from the androidx FileProvider base
 * class.
 */
package com.wl.bracelet.app.utils;

import androidx.core.content.FileProvider;

public class BugFileProvider extends FileProvider {
}
