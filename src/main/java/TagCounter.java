/*
 * Counts part-of-speech style lines of the form "Tag [word]": processText parses each matching
 * line into three shared maps, and printStats later reads them to print and return a table of
 * unique words, total occurrences and share of all matches per tag. Calls to processText
 * accumulate into the same maps, so printStats reflects every text processed so far, and before
 * any call it yields only the header.
 */
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TagCounter {

    /**
     * Per tag, the number of distinct words seen, mirrored from the size of that tag's inner map
     * in wordMatchStats.
     */
    private final Map<String, Integer> uniqueMatchCounts = new HashMap<>();
    private final Map<String, Integer> totalMatchCounts = new HashMap<>();
    /**
     * Per tag, each distinct word and how often it appeared with that tag.
     */
    private final Map<String, Map<String, Integer>> wordMatchStats = new HashMap<>();

    public void processText(String text) {
        try {
            // Replaces System.out with an autoflushing UTF-8 stream wrapping the current one.
            System.setOut(new PrintStream(System.out, true, "UTF-8"));

        } catch (Exception e) {
            // An encoding failure is only reported; parsing still runs.
            System.out.println("ERROR: " + e.getMessage());
        }
        String[] lines = text.split("\\r?\\n");
        // Group 1 is a tag of letters, digits, underscore or slash; group 2 is the non-empty
        // bracketed text, which must end the line. Lines that do not match, including blank ones,
        // are skipped.
        Pattern pattern = Pattern.compile("^\\s*([A-Za-z0-9_/]+)\\s*\\[(.+?)\\]\\s*$");

        for (String line : lines) {         // For each line extract the tag and its word and count them
            Matcher matcher = pattern.matcher(line);
            if(matcher.find()){
                String tag = matcher.group(1).trim();
                // Trimming folds "[ x ]" and "[x]" into the same word.
                String word = matcher.group(2).trim();
                totalMatchCounts.put(tag, totalMatchCounts.getOrDefault(tag, 0) + 1);
                wordMatchStats.putIfAbsent(tag, new HashMap<>());
                Map<String, Integer> innerMap = wordMatchStats.get(tag);
                innerMap.put(word, innerMap.getOrDefault(word, 0) + 1);
                // Recomputed after every insert so it always equals the distinct word count; six
                // "Atef_CONJ [وَ]" lines give total 6, unique 1.
                uniqueMatchCounts.put(tag, wordMatchStats.get(tag).size());

            }
        }

    }

    public String printStats() {
        String table = "";
        // Sum of all matched lines, the denominator for each tag's percentage.
        int total = totalMatchCounts.values().stream().mapToInt(Integer::intValue).sum();

        System.out.printf("%-25s %-15s %-15s %-10s%n", "Tag", "Unique Words", "Total Count", "Percentage");
        table += String.format("%-25s %-15s %-15s %-15s%n", "Tag", "Unique Words", "Total Count", "Percentage");

        // HashMap iteration, so row order is unspecified.
        for (String tag : totalMatchCounts.keySet()) {
            int count = totalMatchCounts.get(tag);
            int unique = uniqueMatchCounts.getOrDefault(tag, 0);
            // With the sample text, 48 matches in all, Atef_CONJ's 6 give 6 * 100.0 / 48 = 12.50.
            double percentage = total > 0 ? (count * 100.0 / total) : 0.0;
            System.out.printf("%-25s %-15d %-15d %-10.2f%n", tag, unique, count, percentage);
            table += String.format("%-25s %-15d %-15d %-10.2f%n", tag, unique, count, percentage);

        }
        // The separator goes only into the returned string, not to the console.
        table += "\n-------------------\n";
        return table;
    }

    public static void main(String[] args) {

        String text = "Noun1 [الْحَمْدُ]\n" +
                "LafzAlJalal_Noun [لِلَّهِ]\n" +
                "Noun1 [الْغَنِيِّ]\n" +
                "Noun1 [الْحَمِيدِ]\n" +
                "Noun1 [الْمُبْدِئِ]\n" +
                "Noun1 [الْمُعِيدِ]\n" +
                "punctuation [،]\n" +
                "Noun1 [الْفَعَّالِ]\n" +
                "JarrMjror [لِمَا]\n" +
                "Present3 [يُرِيدُ]\n" +
                "punctuation [،]\n" +
                "Past10 [كَتَبَ]\n" +
                "Noun1 [الْعِزَّةَ]\n" +
                "Atef_CONJ [وَ]\n" +
                "Noun1 [الْكَرَامَةَ]\n" +
                "AsmaaMusol [لِمَنْ]\n" +
                "Past14 [أَطَاعَهُ]\n" +
                "punctuation [،]\n" +
                "Atef_CONJ [وَ]\n" +
                "Past10 [قَضَى]\n" +
                "Noun1 [بِالذِّلَّةِ]\n" +
                "Atef_CONJ [وَ]\n" +
                "Noun1 [الْهَوَانِ]\n" +
                "JarrLetter [عَلَى]\n" +
                "Noun2 [مَنْ]\n" +
                "Past10 [عَصَاهُ]\n" +
                "Atef_CONJ [وَ]\n" +
                "DameerGhaeb_PRON [هُوَ]\n" +
                "Noun1 [الْعَزِيزُ]\n" +
                "Noun1 [الْحَكِيمُ]\n" +
                "punctuation [.]\n" +
                "Atef_CONJ [وَ]\n" +
                "Present3 [أَشْهَدُ]\n" +
                "NasbLetters [أَنْ]\n" +
                "NafiOrNahi [لَا]\n" +
                "LafzAlJalal_Noun [إِلَهَ]\n" +
                "Estithnaa [إِلَّا]\n" +
                "LafzAlJalal_Noun [اللَّهُ]\n" +
                "punctuation [،]\n" +
                "Past5 [أَنْعَمَ]\n" +
                "JarrMjror [عَلَيْنَا]\n" +
                "Noun1 [بِالْكِتَابِ]\n" +
                "Noun1 [الْمُبِينِ]\n" +
                "Atef_CONJ [وَ]\n" +
                "Noun1 [الرَّسُولِ]\n" +
                "Noun1 [الصَّادِقِ]\n" +
                "Noun1 [الْأَمِينِ]\n" +
                "punctuation [.]\n";

        TagCounter processor = new TagCounter();
        processor.processText(text);
        // The returned table is unused here; output comes from the printf calls.
        processor.printStats();
    }
}
