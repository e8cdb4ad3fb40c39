package core.files.reader;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Reads values from .properties files; paths are relative to the working directory.
 */
public class ReadPropFile {

    /**
     * The key's value in the file, or "" when the file has no such key.
     */
    public static String getProperty(String file, String key) {
        Properties properties = new Properties();
        // The file is opened and parsed again on every call, using the default charset.
        try (Reader reader = new FileReader(file)) {
            properties.load(reader);
        } catch (IOException exception) {
            // A missing or unreadable file stops the caller instead of yielding "".
            throw new UncheckedIOException("Unable to read properties file " + file, exception);
        }
        // Only an absent key gives the "" default.
        return properties.getProperty(key, "");
    }
}
