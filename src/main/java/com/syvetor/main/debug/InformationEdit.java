package com.syvetor.main.debug;

/**
 * The debug panel's information editor (debug builds only; ReportScheduler reads the value typed into it). The
 * panel itself is not in the tree, so no value has been typed: the value is null.
 */
public final class InformationEdit {
    private InformationEdit() {
    }

    public static String getDebugValue() {
        return null;
    }
}
