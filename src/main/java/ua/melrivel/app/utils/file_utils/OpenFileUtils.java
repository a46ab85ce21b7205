/*
 * Constants for opening and checking files: URI scheme prefixes, a percent-encoded space, a
 * charset name, regexes for allowed file-name extensions and byte size limits.
 */
package ua.melrivel.app.utils.file_utils;

public interface OpenFileUtils {
    public static final String CONTENT_PREFIX = "content://";
    public static final String FILE_PREFIX = "file://";
    public static final String PLUS_SIGN = "%20";
    public static final String ENCODE_TYPE = "utf-8";
    public static final String PATTERN_CHECK_FORMAT = ".+\\.(txt|odt|rtf|doc|docx|pdf)";
    /**
     * Upper- and lowercase forms are listed because regex matching is case-sensitive, so a
     * mixed-case name such as photo.Jpg fails.
     */
    public static final String PATTERN_CHECK_FORMAT_FEEDBACK = ".+\\.(jpg|jpeg|png|PNG|JPG|JPEG)";
    public static final int MAX_FILE_SIZE_ADAM = 1999999; // 2 Mb
    public static final int MAX_FILE_SIZE_ATTACH = 4999999; // 5 Mb
    public static final int MAX_FILE_SIZE_FEEDBACK = 50000000; // 50 Mb
    public static final String FILE_NAME = "file";
}
