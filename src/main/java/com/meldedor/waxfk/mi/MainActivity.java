package com.meldedor.waxfk.mi;

import android.os.Bundle;

import com.util.UtilAPI;
import com.welnonex.weze.activity.SafeActivity;

/**
 * The launcher: hands itself to UtilAPI, whose methods the game's engine calls, and creates
 * UtilAPI's instance on this UI thread.
 */
public class MainActivity extends SafeActivity {
    @Override
    protected void handleCreate(Bundle savedInstanceState) {
        super.handleCreate(savedInstanceState);
        UtilAPI.UnityActivity = this;
        UtilAPI.Instance();
    }
}
