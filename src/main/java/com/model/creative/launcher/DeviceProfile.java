/*
 * Workspace grid size; Workspace truncates both floats to whole column and row counts.
 */
package com.model.creative.launcher;

public class DeviceProfile {
    public float numColumns = 4;
    public float numRows = 5;
}
