/*
 * Identity and position fields for each favorites row; ids start at -1 until assigned.
 */
package com.model.creative.launcher;

public class ItemInfo {
    public long id = -1;
    public long container = -1;
    public long screenId = -1;
    public int cellX;
    public int cellY;
    public int itemType;
    public CharSequence title;
}
