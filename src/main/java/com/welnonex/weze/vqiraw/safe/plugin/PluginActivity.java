/*
 * Abstract activity type for plugins that adds nothing to LibActivity.
 */
package com.welnonex.weze.vqiraw.safe.plugin;

import com.welnonex.weze.vqiraw.apkload.env.api.LibActivity;

public abstract class PluginActivity extends LibActivity {
}
