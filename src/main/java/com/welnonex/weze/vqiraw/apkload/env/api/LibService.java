/*
 * An abstract SafeService subtype that declares no members of its own.
 */
package com.welnonex.weze.vqiraw.apkload.env.api;

import com.welnonex.weze.activity.SafeService;

public abstract class LibService extends SafeService {
}
