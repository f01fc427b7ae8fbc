package com.pelvaNo.View.Popwindow;

/**
 * The left list of a filter popup. Only named as a field type (PlatformMallBabyFragment), which
 * never builds one, so it carries no members.
 */
public class PopwindowLeftAdapter {
}
