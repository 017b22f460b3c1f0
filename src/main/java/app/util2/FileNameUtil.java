package app.util2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File names derived from keys and URLs.
 */
public final class FileNameUtil {

    private FileNameUtil() {
    }

    /**
     * Lowercase hex MD5 of the text's UTF-8 bytes, e.g. "abc" gives "900150983cd24fb0d6963f7d28e17f72".
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The name a file kept under this key gets: the key's MD5.
     */
    public static String getFileName(String key) {
        return md5(key);
    }

    /**
     * The name a download of this URL gets: the URL's MD5, so one URL always maps to one file.
     */
    public static String getFileNameFromUrl(String url) {
        return md5(url);
    }

    /**
     * Last path segment of the URL without query, fragment and extension:
     * "https://host/a/pic.jpg?w=1" gives "pic".
     */
    public static String getBaseName(String url) {
        String path = url;
        int end = path.indexOf('?');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        end = path.indexOf('#');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
