/*
 * Checks text against the platform's e-mail address pattern, which has to match the whole string.
 */
package com.oblavio.convertrlite.utils;

import android.util.Patterns;

public class ValidationUtil {

    /**
     * True when the whole text is one e-mail address.
     */
    public static boolean isEmailvalid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
