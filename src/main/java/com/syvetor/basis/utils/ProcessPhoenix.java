/*
 * Restarts the app by launching the launcher intent and then killing its own process; if there is
 * no launcher intent, nothing is started but the process still dies.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

/**
 * 重启应用：以新任务打开启动页，再结束当前进程
 */
public final class ProcessPhoenix {
    private ProcessPhoenix() {
    }

    public static void Il1l(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // NEW_TASK lets a non-activity context start it, and CLEAR_TASK drops the old task's
            // activities.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        Process.killProcess(Process.myPid());
    }
}
