/*
 * Tests POSTagger.main end to end by calling it with a file path, with words as arguments, or with
 * no arguments, and capturing its console output through TagCounterTest.capture. Each test then
 * reads the tag file it wrote: TAGS_ plus the input file name beside that file, or
 * TAGS_directInput.txt in the working directory. Tests check tag lines, the stats header, the
 * classified-word count and console figures. cleanUp runs after every test and removes the files
 * that tests leave in the working directory.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class POSTaggerTest {

    private static final Path DIRECT_TAGS = Path.of("TAGS_directInput.txt");

    /** Runs POSTagger.main as a user would and returns what it printed. */
    static String run(String... args) {
        return TagCounterTest.capture(() -> POSTagger.main(args));
    }

    /**
     * Returns the first capture group of the first match as an int, so the regex needs one digit
     * group; for example "Total matches , 12" yields 12. If there is no match, the test fails and
     * shows the whole console.
     */
    static int number(String console, String regex) {
        Matcher m = Pattern.compile(regex).matcher(console);
        assertTrue(m.find(), regex + " not in:\n" + console);
        return Integer.parseInt(m.group(1));
    }

    @AfterEach
    void cleanUp() throws Exception {
        for (String name : List.of("tagger_test_empty.txt", "TAGS_tagger_test_empty.txt", "TAGS_tagger_test_missing.txt",
                DIRECT_TAGS.toString())) {
            Files.deleteIfExists(Path.of(name));
        }
    }

    @Test
    void tagsATextFileInAnotherFolder(@TempDir Path folder) throws Exception {
        Path input = folder.resolve("tagger_test_input.txt");
        // Two lines with diacritics, a digit word and a trailing full stop: 4 words plus 6 words
        // gives the 10 classified words checked below.
        Files.writeString(input, "الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ\nذهب الولد إلى المدرسة في 2024.\n");
        String console = run(input.toString());

        // The tests run with a default charset that is not UTF-8 (see pom.xml).
        List<String> lines = Files.readAllLines(folder.resolve("TAGS_tagger_test_input.txt"));
        // Each tagged word appears as "Tag [word]" on its own line, with the word's diacritics
        // kept.
        assertTrue(lines.containsAll(List.of("Noun1 [الْحَمْدُ]", "LafzAlJalal_Noun [لِلَّهِ]",
                "JarrLetters_PREP [إلى]", "Number [2024]")), lines.toString());
        String tags = String.join("\n", lines);
        assertTrue(tags.contains("Tag                       Unique Words    Total Count     Percentage"));
        assertTrue(lines.contains("* Words classified:10"), tags);

        int matches = number(console, "Total matches , (\\d+)");
        assertTrue(matches > 0);
        // Ties the two console figures together: the match total must be exactly 68 below the
        // allPasses figure.
        assertEquals(number(console, ",allPasses, (\\d+)") - 68, matches);
    }

    @Test
    void tagsWordsGivenAsArguments() throws Exception {
        // Without a file path, the words are tagged directly and written to DIRECT_TAGS; two
        // arguments give "Words classified:2".
        run("الْحَمْدُ", "لِلَّهِ");

        List<String> lines = Files.readAllLines(DIRECT_TAGS);
        assertTrue(lines.containsAll(List.of("Noun1 [الْحَمْدُ]", "LafzAlJalal_Noun [لِلَّهِ]",
                "* Words classified:2")), lines.toString());
    }

    @Test
    void tagsTheBuiltInTextWithoutArguments() throws Exception {
        String console = run();

        // With no arguments, the tagger says it is using built-in text and tags 29 words from it.
        assertTrue(console.contains("continue with data from inside"));
        List<String> lines = Files.readAllLines(DIRECT_TAGS);
        assertTrue(lines.containsAll(List.of("Noun3 [بِسْمِ]", "LafzAlJalal_Noun [اللَّهِ]",
                "Noun1 [الرَّحْمَنِ]", "* Words classified:29")), lines.toString());
    }

    @Test
    void missingOrEmptyFileWritesNothing() throws Exception {
        String missing = run("tagger_test_missing.txt");
        assertTrue(missing.contains("file not exist"), missing);
        assertFalse(Files.exists(Path.of("TAGS_tagger_test_missing.txt")));

        // A file holding only whitespace counts as empty, so no TAGS file is written for it
        // either.
        Files.writeString(Path.of("tagger_test_empty.txt"), "  \n");
        String empty = run("tagger_test_empty.txt");
        assertTrue(empty.contains("file is empty"), empty);
        assertFalse(Files.exists(Path.of("TAGS_tagger_test_empty.txt")));
    }
}
