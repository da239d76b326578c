package ir.quavedor.azmoonsaz.SqliteCopy;

import ir.quavedor.azmoonsaz.model.DBHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipInputStream;

/**
 * Helpers for DBCopy: the version check it calls reflectively, and reading a packaged database.
 */
public class Utils {

    /**
     * DBCopy finds this method by reflection, so its name and parameter types must stay as they
     * are.
     */
    public static void check_version(Integer newVersion, Integer oldVersion) {
        DBHelper.versionIsValid(newVersion, oldVersion);
    }

    /**
     * Returns the archive positioned at its first entry, or null when it has none or cannot be read.
     */
    public static ZipInputStream getFileFromZip(InputStream zipFileStream) {
        ZipInputStream zis = new ZipInputStream(zipFileStream);
        try {
            if (zis.getNextEntry() != null) {
                // On success the caller reads the first entry from this stream and must close it.
                return zis;
            }
        } catch (IOException e) {
            // unreadable archive: no entry
        }
        return null;
    }

    /**
     * Copies the whole input to the output, then closes both.
     */
    public static void writeExtractedFileToDisk(InputStream in, OutputStream outs) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int length;
            // Stops at end of stream (-1), or on a read of 0 bytes.
            while ((length = in.read(buffer)) > 0) {
                outs.write(buffer, 0, length);
            }
            outs.flush();
        } finally {
            // Both streams are closed even when the copy throws.
            outs.close();
            in.close();
        }
    }
}
