/*
 * Reads a whole text file as UTF-8 into a list of its lines, without line terminators.
 */
package fingerprint;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads text files line by line.
 */
public final class LineReader {

    private LineReader() {
    }

    public static List<String> readLines(File file) throws IOException {
        List<String> lines = new ArrayList<>();
        // try-with-resources closes the stream even when a read throws; the IOException then
        // reaches the caller and no partial list is returned.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        }
        return lines;
    }
}
