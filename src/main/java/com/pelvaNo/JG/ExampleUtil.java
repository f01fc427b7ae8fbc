/*
 * Validates push alias and tag strings against a fixed set of allowed characters.
 */
package com.pelvaNo.JG;

import java.util.regex.Pattern;

/**
 * Checks for push aliases and tags.
 */
public class ExampleUtil {

    /** An alias or tag may hold only letters, digits, CJK characters and _!@#$&*+=.| */
    public static boolean isValidTagAndAlias(String s) {
        // The + quantifier rejects the empty string. Example: "vip_01" matches, while "a b" fails
        // on the space.
        return Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$").matcher(s).matches();
    }
}
