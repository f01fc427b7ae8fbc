/*
 * Declares a class with no fields, constructors or methods of its own.
 */
package com.pelvaNo.Tool.Scrollview;

public class PullableScrollView {

}
