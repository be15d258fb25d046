/*
 * Abstract service type for plugins that adds nothing to LibService.
 */
package com.welnonex.weze.vqiraw.safe.plugin;

import com.welnonex.weze.vqiraw.apkload.env.api.LibService;

public abstract class PluginService extends LibService {
}
