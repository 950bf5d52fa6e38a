/*
 * Tests TagCounter, which reads "Tag [word]" lines and prints a table of unique words, total count
 * and percentage per tag. capture swaps System.out for a UTF-8 buffer while an action runs, and
 * POSTaggerTest reuses it. row finds a tag's table line and splits it into columns.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class TagCounterTest {

    /** Runs the action with System.out captured and returns what it printed. */
    static String capture(Runnable action) {
        PrintStream original = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        // Encoding and decoding as UTF-8 keeps Arabic text intact whatever the default charset is;
        // autoflush makes sure the buffer holds everything once the action returns.
        System.setOut(new PrintStream(console, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            // Restoring in finally keeps an exception from leaving System.out redirected for later
            // tests.
            System.setOut(original);
        }
        return console.toString(StandardCharsets.UTF_8);
    }

    /** The table row of a tag, split into its columns. */
    static String[] row(String table, String tag) {
        // Matching the tag plus a space keeps "Noun1" from also matching a longer tag such as
        // "Noun10". A missing row fails with the whole table shown.
        return Arrays.stream(table.split("\n")).filter(line -> line.startsWith(tag + " ")).findFirst()
                .orElseThrow(() -> new AssertionError(tag + " not in:\n" + table)).trim().split("\\s+");
    }

    @Test
    void mainPrintsTheTableOfItsSample() {
        String console = capture(() -> TagCounter.main(new String[0]));

        assertTrue(console.startsWith("Tag "), console);
        assertEquals("[Noun1, 17, 17, 35.42]", Arrays.toString(row(console, "Noun1")));
    }

    @Test
    void countsAddUpAcrossCallsAndSkipOtherLines() {
        TagCounter counter = new TagCounter();
        String[] table = new String[1];
        capture(() -> {
            // The padded "[ وَ ]" and the \r ending still count as the same word, so across both
            // calls Atef_CONJ has 1 unique word and 3 uses. The plain-text line and the empty "X
            // []" are skipped.
            counter.processText("Atef_CONJ [وَ]\r\nAtef_CONJ [ وَ ]\nnot a tag line\nX []\n");
            counter.processText("Noun1 [الْحَمْدُ]\nAtef_CONJ [وَ]\n");
            table[0] = counter.printStats();
        });

        // Four tagged words in total: Atef_CONJ has 3/4 = 75.00 and Noun1 has 1/4 = 25.00.
        assertEquals("[Atef_CONJ, 1, 3, 75.00]", Arrays.toString(row(table[0], "Atef_CONJ")));
        assertEquals("[Noun1, 1, 1, 25.00]", Arrays.toString(row(table[0], "Noun1")));
        assertFalse(table[0].contains("not"));
        assertFalse(table[0].contains("\nX "));
    }
}
