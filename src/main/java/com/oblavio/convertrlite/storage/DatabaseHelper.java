/*
 * Resolves the platform database path for Global.DB_NAME and, only when no file is there yet,
 * streams the asset of the same name into it in 4 KB chunks. It has to run before DatabaseUtil
 * first opens the database, because opening through SQLiteOpenHelper creates the file and this
 * copy would then be skipped.
 */
package com.oblavio.convertrlite.storage;

import android.content.Context;

import com.oblavio.convertrlite.utils.Global;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts the database shipped in the assets in place under the app's database folder.
 */
public class DatabaseHelper {

    private Context context;

    public DatabaseHelper(Context context) {
        this.context = context;
    }

    /**
     * Copies the asset Global.DB_NAME once. An existing database is left alone, so its data
     * survives restarts.
     */
    public void CreateDatabase() {
        File dbFile = context.getDatabasePath(Global.DB_NAME);
        if (dbFile.exists()) {
            return;
        }
        // The databases folder may not exist yet on a fresh install; mkdirs creates it.
        dbFile.getParentFile().mkdirs();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getAssets().open(Global.DB_NAME);
            out = new FileOutputStream(dbFile);
            byte[] buffer = new byte[4096];
            int length;
            // read returns -1 at the end of the stream, which stops the loop; each write copies
            // only the bytes just read, for example 1000 for a short last chunk.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The null checks cover a failure that happens before one of the streams was
                // opened.
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
