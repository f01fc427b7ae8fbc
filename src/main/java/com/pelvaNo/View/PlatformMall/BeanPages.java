/*
 * Holds one page count, set only through the constructor and read directly through its
 * package-visible field.
 */
package com.pelvaNo.View.PlatformMall;

public class BeanPages {
    int pages;

    public BeanPages(int pages) {
        this.pages = pages;
    }
}
