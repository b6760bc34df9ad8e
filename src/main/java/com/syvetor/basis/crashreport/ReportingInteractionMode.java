/*
 * Declaration order fixes the ordinals: SILENT 0, TOAST 1, NOTIFICATION 2.
 */
package com.syvetor.basis.crashreport;

/**
 * 崩溃报告的提示方式：静默、Toast、通知（点开 CrashReportDialog）
 */
public enum ReportingInteractionMode {
    SILENT,
    TOAST,
    NOTIFICATION
}
