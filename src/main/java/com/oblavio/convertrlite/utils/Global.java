package com.oblavio.convertrlite.utils;

/**
 * Global static variable
 */
public class Global {
    /**
     * Compile-time constant, inlined into callers; changing it means rebuilding them.
     */
    public static final String DB_NAME="clothing.sqlite";
}
