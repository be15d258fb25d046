/*
 * An abstract SafeActivity subtype that declares no members of its own.
 */
package com.welnonex.weze.vqiraw.apkload.env.api;

import com.welnonex.weze.activity.SafeActivity;

public abstract class LibActivity extends SafeActivity {
}
