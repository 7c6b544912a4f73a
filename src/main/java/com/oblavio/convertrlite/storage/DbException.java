/*
 * Checked exception that carries only a detail message.
 */
package com.oblavio.convertrlite.storage;

public class DbException extends Exception {

    public DbException(String detailMessage) {
        super(detailMessage);
    }
}
