/*
 * Tags the words of an Arabic text with part-of-speech labels by rewriting one string through a
 * chain of regular expressions, then writes the tagged text and statistics to a file. main takes
 * the text from a .txt file, from the command-line words or from a built-in sample, and pads
 * symbols and spaces so every token stands between its own spaces. It then applies a fixed series
 * of replaceAll passes for multi-word constructions. Next it runs each pattern of an
 * insertion-ordered map over the text, wrapping every match as a label with the matched text in
 * brackets, so earlier patterns claim words before later, broader ones. Finally it puts one tag
 * per line, prints counts and timing, appends TagCounter's statistics and writes the result beside
 * the input with TAGS_ before its name.
 */
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only main; all state lives in its locals, chiefly the working text in Fatehah, which every
 * pass reads and replaces.
 */
public class POSTagger {
	/**
	 * Each step rewrites Fatehah, so the order matters. Token counts are taken before padding adds
	 * tokens. The multi-word passes run before the map loop so their pairs are bracketed first.
	 * The line-break cleanup must follow the loop, because every tag is written between newlines.
	 */
	public static void main(String[] args) {
		// make map of patterns
		Map<String, String> regexes = new LinkedHashMap<>();

		// Holds the text to tag. It is filled here from the arguments or the built-in sample, or
		// replaced later by the file contents once fileName is set.
		String Fatehah = "";
		// Stays empty until a .txt argument is seen. The empty value later skips the file read and
		// selects directInput.txt as the output name.
		String fileName = "";

		try {
			// Rewraps standard output with UTF-8 and auto-flush so the Arabic messages are encoded
			// as UTF-8 whatever the platform charset is. If this fails, the old stream stays in
			// use.
			System.setOut(new PrintStream(System.out, true, "UTF-8"));
		} catch (Exception e) {
			System.out.println("ERROR: " + e.getMessage());
		}

		// With no arguments the program still runs: it prints usage and then tags the built-in
		// sample text.
		if (args.length == 0) {
			System.out.println("usage :\n$java POSTagger filename.txt\nOR\n$java POSTagger هذا هو النص الذي اريد تحليله \n\n----------");

			System.out.println("No Data from Command line --> continue with data from inside...");
			Fatehah = "بِسْمِ اللَّهِ الرَّحْمَنِ الرَّحِيمِ الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ الرَّحْمَنِ الرَّحِيمِ مَالِكِ يَوْمِ الدِّينِ إِيَّاكَ نَعْبُدُ وَإِيَّاكَ نَسْتَعِينُ اهْدِنَا الصِّرَاطَ الْمُسْتَقِيمَ صِرَاطَ الَّذِينَ أَنْعَمْتَ عَلَيْهِمْ غَيْرِ الْمَغْضُوبِ عَلَيْهِمْ وَلَا الضَّالِّينَ";
		} else {
			// Only the first argument is checked. If it ends in .txt in any letter case, it is
			// taken as a path and any further arguments are ignored; otherwise every argument is
			// joined into the text.
			if (args[0].toLowerCase().endsWith(".txt")) {
				fileName = args[0];
				System.out.println("File name provided is (اسم الملف) : " + fileName);
			} else {
				System.out.println("انت تزود النص مباشرة direct input from command line detected ..");
				for (int i = 0; i < args.length; i++) {
					// Each argument is followed by one space, so the joined text ends with a
					// trailing space, which the later trim ignores when counting.
					Fatehah += args[i];
					Fatehah += " ";
				}
			}
		}

		// base 10 digits
		String Number = " ([-|+]?[0-9]+|[٠-٩]+) ";

		// Every pattern is wrapped in a literal space on each side, so it matches only a whole
		// space-delimited token, and those two spaces are part of the match and are consumed when
		// it is replaced.
		String Letter = " ([ء-ي]) ";

		// Uses \p{Punct} for ASCII punctuation and lists further Arabic and typographic marks
		// literally in the same class.
		String punctuation = " ([\\p{Punct}،؛؟«»ـ…“”‘’]) ";

		String X = " ([\\^\\_=\\!#\\$%&\\(\\)\\*\\+\\-\\.:'/\\?@\\|]*) ";

		String Whitespace = " ([ \t\f\r\n]+) ";

		// أمر
		String Pronouns = "(\u0646\u0650?\u064a|\u0643|\u0643\u0645|\u0643\u0645\u0627|\u0643\u0646|\u0647|\u0647\u0627|\u0647\u0645|\u0647\u0645\u0627|\u0647\u0646|\u0646\u064e?\u0627|\u0648\u0627|\u062a\u0652?|\u0627|\u0646\u064e?)? ";
		// Group 1 holds only the stem. The map loop tags the whole match, so a suffix matched by
		// Pronouns stays in the tag.
		String Amr1 = " ((\u0627|\u0625|\u0623)[\u064e\u0650\u064f]?[\u0628-\u064a](\u0652|\u0650)?[\u0628-\u064a](\u064f|\u0650|\u0652)?[\u0628-\u064a]\u0652)"
				+ Pronouns;
		// Amr2 through Amr8 do not append Pronouns and end in their own space, so any suffix must
		// be written inside the pattern itself to be matched.
		String Amr2 = " (\u062a\u064e[\u0628-\u064a]\u064e(([\u0628-\u064a][\u064e\u0651]{2})|(\u0627[\u0628-\u064a]\u064e))[\u0628-\u064a]\u0652) ";
		String Amr3 = " ([\u0628-\u064a]\u064e[\u0628-\u064a][\u0650\u0651]{2}([\u0628-\u064a]\u0652)?(\u0647\u064e?\u0627|\u0647\u064f?\u0645|\u0647\u064f?\u0646[\u064e\u0651]{0,2})?) ";
		String Amr4 = " (\u0627[\u0633\u0634]\u0652\u062a\u064e[\u0628-\u064a]\u0652?[\u0628-\u064a]\u0650[\u0628-\u064a]\u0652?) ";
		String Amr5 = " ([\u0627-\u064a]\u0650([\u0627-\u064a]\u0652)?) ";
		String Amr6 = " (\u062a\u064e[\u0628-\u064a]\u064e[\u0627-\u064a]\u0652[\u0627-\u064a]\u064e(([\u0627-\u064a]\u0652)|([\u0627-\u064a]\u0650\u064a))) ";
		String Amr7 = " ((\u0627|\u0625|\u0623)(\u0650)?[\u0628-\u064a]\u0652[\u0628-\u064a]\u064e[\u0628-\u064a]\u0650[\u0628-\u064a]\u0652?) ";
		String Amr8 = " ([\u0627-\u064a]\u0650([\u0627-\u064a])(\u064f?\u0648|\u064f?\u0648\u0646\u0650?\u064a|\u0652?\u0646\u0650?\u064a)) ";
		String Amr = "(\u0641?" + Amr1 + "|" + Amr2 + "|" + Amr3 + "|" + Amr4 + "|" + Amr5 + "|" + Amr6 + "|" + Amr7 + "|"
				+ Amr8 + ")" + Pronouns + "$";

		// مضارع present
		String PresentEnding = "((\u0648\u0627|\u0647\u0627|\u0627|\u0648\u0646|\u0627\u0646\u0650?|\u064a\u0646\u064e?|\u062a\u064a\u0646|\u0646\u064e?\u0627|\u0646\u0650?\u064a|\u0643|\u0643\u0645|\u0643\u064f?\u0645\u0627|\u0643\u064f?\u0646|\u0647\u064f?\u0645\u0652?|\u0647\u064f?\u0646)?(\u064e|\u064f|\u0651|\u0652)?)? ";
		String Present1 = " ([\u0623\u0646\u064a\u062a]\u064e?[\u0628-\u064a]\u0652[\u0627-\u064a]\u064f[\u0627-\u064a]\u064f) ";
		String Present2 = " (([\u0623\u062a\u064a\u0646]\u064f)[\u0628-\u064a]\u0650([\u0627-\u064a]([\u064e\u064f\u0651]{1,2}))) ";
		// Present3, Present4 and PresentX end in PresentEnding, whose parts are all optional
		// before its closing space, so a word with or without a suffix can match.
		String Present3 = " ((\u0641\u064e?)?([\u0633\u0644]{1,2}[\u064e\u0650]?)?([\u062a\u064a\u0646\u0623][\u064e\u064f]?)([\u0621-\u064a][\u064e\u064f\u0650\u0652])([\u0621-\u064a](([\u064e\u064f\u0650\u0651\u0652]{1,2}|(?<=[\u064a\u0648\u0649]) ))){2,6})"
				+ PresentEnding;
		String Present4 = " ((\u0641\u064e?)?([\u0633\u0644]{1,2}[\u064e\u0650]?)?[\u062a\u064a\u0646\u0623]\u064e[\u0621-\u064a]\u0650)"
				+ PresentEnding;
		String Present5 = " ([\u062a\u064a\u0646\u0623]\u064e([\u0621-\u064a][\u064e\u064f\u0650\u0652\u0651]{1,2}){1,3}[\u0621-\u064a]\u0652) ";
		String Present6 = " ([\u062a\u064a\u0646\u0623]\u064f[\u0621-\u064a]\u064e?\u0627[\u0621-\u064a]\u064f) ";
		String Present7 = " (([\u0633\u0644]{1,2}[\u064e\u0650]?)?\u064a\u064e?\u062a\u064e?[\u0628-\u064a]\u064e\u0627[\u0628-\u064a]\u064e[\u0627-\u064a]((\u064f)|(\u064f?\u0648\u0627)|(\u0652?\u0646\u064e?)|(\u064f\u0648\u0652?\u0646\u064e?))) ";
		String Present8 = " (([\u0633\u0644]{1,2}[\u064e\u0650]?)?[\u062a\u064a\u0646\u0623](\u064e|\u064f)?[\u0621-\u064a][\u064f\u064e\u0651]{2}[\u0621-\u064a][\u064e\u0650][\u0628-\u064a]((\u064f)|(\u064f?\u0648\u0627)|(\u0652?\u0646\u064e?)|(\u064f\u0648\u0652?\u0646\u064e?))) ";
		String Present9 = " ((\u0641\u064e?)?([\u0633\u0644]{1,2}[\u064e\u0650]?)?[\u062a\u064a\u0646\u0623\u0627][\u064e\u064f][\u0627-\u064a](\u064f\u0648\u0652?|\u064e\u0627|\u0650\u064a\u0652?)[\u0627-\u064a]((\u064f?\u0647\u064e?\u0627)|(\u064f\u0648\u0652?\u0646\u064e?)|(\u0652?\u0646\u064e?)|\u064f(\u0648\u0627)?)?) ";
		// The negative lookbehind at the end rejects a candidate whose last consumed character is
		// one of the listed characters, so such words are not tagged PresentX.
		String PresentX = " ((\u0641\u064e?)?([\u0633\u0644]{1,2}[\u064e\u0650]?)?[\u062a\u064a\u0646\u0623][\u064e\u064f\u0650\u0652\u0651]?([\u0621-\u064a][\u064e\u064f\u0650\u0652\u0651]?){2,}([\u0621-\u064a][\u064e\u064f\u0650\u0652\u0651]?)(?<![\u0629\u0647\u0621\u0649\u064b\u064c\u064d]))"
				+ PresentEnding;
		String Present = "(" + Present1 + "|" + Present2 + "|" + Present3 + ")" + PresentEnding;

		// ماضي Past
		String Past1 = " ((\u0641\u064e?)?(\u0627|\u0625)[\u0628-\u064a]\u0652([\u0628-\u064a]\u064e)\u0648\u0652?([\u0628-\u064a]\u064e)[\u0627-\u064a]\u064e) ";
		String Past12 = " ((\u0641\u064e?)?(\u0627|\u0625)[\u0628-\u064a]\u0652([\u0628-\u064a]\u064e)([\u0628-\u064a]\u064e)[\u0627\u0649\u0648][\u064e\u064f\u0652]?(\u0647\u064f?|\u0647\u064e\u0627|\u0647\u064f?\u0646\u0651?\u064e?)?) ";
		String Past2 = " ([\u0627-\u064a](\u064f|\u064e)[\u0627-\u064a]\u0650?[\u0627-\u064a](\u064e)?(\u0646|\u0648|\u064f?\u0648\u0627|\u0647|\u0647\u0645|\u0647\u0645\u0627|\u0647\u0646|\u0647\u0627|\u062a)[\\p{Mn}]?) ";
		String Past3 = " ((\u0633\u064e?)?((\u0641|\u064a|\u062a)\u064e?)?\u062a\u064e[\u0623\u0627-\u064a]\u064e?[\u0627-\u064a][\u064e\u0651]{2}[\u0627-\u064a]\u064e([\u0627-\u064a]\u064e)?(\u0627\u0647\u064f?|\u0647\u064f?\u0645\u0652?|\u0647\u064f?\u0645\u064e?\u0627|\u0647\u064f?\u0646|\u0647|\u062a\u0652)?) ";
		String Past4 = " ([\u062a]\u064e[\u0623\u0627-\u064a]\u064e[\u0627-\u064a]\u0652?[\u0627-\u064a]\u064e?[\u0627-\u064a]\u064e?(\u062a\u0652?)?(\u0647\u064f?\u0645\u0652?|\u0647\u064f?\u0645\u064e?\u0627|\u0647\u064f?\u0646|\u0647\u064f?)?) ";
		String Past5 = " ((\u0641\u064e?)?([\u0627\u0623]\u064e?[\u0628-\u064a][\u0652]?[\u0628-\u064a]\u064e?[\u0627-\u064a](\u0652|\u064e|\u064e\u0651|\u0651))(\u062a)?(\u0647\u064f?\u0645\u0652?|\u0647\u064f?\u0645\u064e?\u0627|\u0647\u064f?\u0646|\u0647\u064f?)?) ";
		String Past6 = " ((\u062a\u064e?)?[\u0627-\u064a]\u064e[\u0627-\u064a][\u064e\u0651]{2}[\u0627-\u064a]\u064e?(\u0627\u0647\u064e?\u064f?\u0627?|\u0647\u064e?\u0627|\u0647\u064f?\u0645\u0652?|\u0647\u064f?\u0645\u064e?\u0627|\u0647\u064f?\u0646|\u0647\u064f?|\u0652?\u062a|\u0652?\u062a\u064f?\u0645|\u0652?\u062a\u064f?\u0645\u064e?\u0627|\u0652?\u062a\u064f?\u0646[\u0651\u064e]{0,2}|\u0652?\u062a\u0650?\u064a)?) ";
		String Past7 = " ((\u0627\u0633\u062a)?[\u064e]?[\u0627-\u064a]\u0652[\u0627-\u064a](\u064e)?[\u0627-\u064a]\u064e?(\u0647|\u0647\u0645|\u0647\u0645\u0627|\u0647\u0646|\u0647\u0627|\u0648\u0627|\u062a)?) ";
		String Past8 = " ([\u0627|\u0623]\u064e[\u0628-\u064a]\u064e[\u0628-\u064a]((\u064e|\u064e\u0651|\u0651)|(\u064f\u0651\u0648\u0627))) ";
		String Past9 = " (\u062a\u064e?[\u0628-\u064a]\u064e\u0627[\u0621\u0628-\u064a]\u064e[\u0627-\u064a]((\u064e)|(\u064f?\u0648\u0627)|(\u0652?\u0646\u064e?))) ";
		String Past10 = " ((\u0641\u064e?)?[\u0623\u0627-\u064a]\u064e\u0627?([\u0623\u0627-\u064a][\u064e\u0650]|\u0627)((?<=\u0649) |[\u0623\u0627-\u064a]\u064e|[\u0623\u0627-\u064a]\u0652(\u062a|\u0627)\u064e|[\u0623\u0627-\u064a]\u0652\u0646\u064e?|[\u0623\u0627-\u064a]\u064f?)(\u0643\u064e?|\u0643\u064f?\u0645\u0652?(\u0627)?|\u062a\u0652|(\u0648\u0627)?|\u0647\u064f?(\u0645\u0652?|\u0645\u064e?\u0627)?|\u0647\u064e?\u0627|\u0647\u064f?\u0646[\u064e\u0651]{0,2})?) ";
		String Past13 = " ((\u0641\u064e?)?\u0627\u0650?[\u0628-\u064a]\u0652\u062a\u064e([\u0621-\u064a][\u064e]|\u0627)((?<=\u0649) |[\u0623\u0627-\u064a]\u064e|[\u0623\u0627-\u064a]\u0652(\u062a|\u0627)\u064e|[\u0623\u0627-\u064a]\u0652\u0646\u064e?|[\u0623\u0627-\u064a]\u064f?)(\u062a\u0652|(\u0648\u0627)?|\u0647\u064f?(\u0645\u0652?|\u0645\u064e?\u0627)?|\u0647\u064e?\u0627|\u0647\u064f?\u0646[\u064e\u0651]{0,2})?) ";
		String Past14 = " ((\u0623\u064e)?[\u0627-\u064a]\u064e\u0627[\u0621\u0628-\u064a]\u064e(\u0647\u064f?|\u0647\u064f?\u0645\u0652?|\u0647\u064f?\u0645\u064e?\u0627|\u0647\u064f?\u0646|\u062a\u0652?)?) ";
		String Past20 = " (\u0623\u064e[\u0627-\u064a]\u0652[\u0621\u0628-\u064a]\u064e[\u0621\u0628-\u064a]\u064e(\u0647\u064f?|\u0647\u064f?\u0645\u0652?|\u0647\u064f?\u0645\u064e?\u0627|\u0647\u064f?\u0646|\u062a\u0652?)?) ";

		String Past15 = " ((\u0641\u064e?)?[\u0623\u0627-\u064a]\u064e[\u0623\u0627-\u064a]\u064e[\u0623\u0627-\u064a]\u0652) ";
		String Past16 = " ([\u0627\u0623]\u0650[\u0627-\u064a][\u064e\u0651]{2}[\u0627-\u064a][\u064e\u0651]{1,2}[\u0627-\u064a]\u064e[\u0600-\u06ff\u0750-\u077f\u08a0-\u08ff\ufb50-\ufdff\ufe70-\ufeff\u064b-\u0652]{0,5}) ";
		String Past17 = " ([\u0627-\u064a]\u0650[\u0627-\u064a]\u0652(\u062a\u064f?|\u0646\u064e?\u0627|\u062a\u064f\u0645\u0652?\u0627?|\u062a\u064f\u0646[\u064e\u0652\u0651]{0,2})) ";
		String Past18 = " ([\u0627\u0625]\u0650?[\u0627-\u064a]\u0652([\u0627-\u064a][\u064e\u0652]){2}(\u062a\u064f|\u0646\u064e\u0627)) ";
		String Past19 = " ([\u0627\u0625]\u0650?[\u0627-\u064a]\u0652([\u0627-\u064a][\u064e]){2}[\u0627-\u064a]\u0652(\u062a\u064f?|\u062a\u064e?|\u0646\u064e?\u0627|\u062a\u0650?\u064a)) ";
		String Past11 = " ([\u0621\u0627-\u064a][\u064e\u064f][\u0627-\u064a][\u064e\u0651]{2}(\u0647\u064f?\u0645\u0652?|\u0647\u064f?\u0645\u064e?\u0627|\u0647\u064f?\u0646|\u0647\u064f?|\u062a\u0652?)?) ";
		// Each of the three alternatives begins with a negative lookahead over the same four
		// letters that open the present-tense patterns, so a word starting with one of them is not
		// tagged PastX.
		String PastX = " (((?![\u0623\u0646\u064a\u062a])[\u0621-\u064a][\u0650\u064e\u064f]?[\u0627\u0623\u064a\u0648]\u0651?\u064e?[\u0628-\u064a])|((?![\u0623\u0646\u064a\u062a])[\u0621-\u064a][\u0621-\u064a][\u0648\u0649\u064a\u0627])|((?![\u0623\u0646\u064a\u062a])[\u0621-\u064a][\u0650\u064e\u064f]?([\u0621-\u064a]\u0651?\u064e?){2,3}(?:\u062a|\u062a[\u064e\u064f\u0650\u0652]?|\u0646\u0627|\u0648\u0627|\u0646))) ";
		String Past = "(" + Past1 + "|" + Past2 + "|" + Past3 + "|" + Past4 + "|" + Past5 + "|" + Past6 + "|" + Past7
				+ ")" + Pronouns;

		// حرف Letter
		String Atef_CONJ = " (\u0648\u064e?|\u062b\u064f?\u0645\u064e?\u0651?|\u0623\u0648|\u0623\u0645|\u0628\u0644|\u0644\u0627|\u0644\u0643\u0646|\u062d\u062a\u0649) ";
		String JarrLetters = " (\u0645\u0650?\u0646[\u064e\u0652]?(\u0647[\u064f\u064e]?[\u0627\u0646][\u064e\u0652\u0651]{0,2})?|(\u0625|\u0627)?\u0627\u0644\u064e?\u0649|(\u0625|\u0627)?\u0650?\u0644\u064e?\u0649|\u0639\u064e?\u0646\u0650?|\u0639\u064e?\u0644\u064e?\u0649\u0652?|\u0641\u0650?\u064a\u0652?(\u0647\u0650?)?|\u0645\u064f?\u0630|\u0631\u064f?\u0628\u064e?\u0651?|\u0645\u064f?\u0646\u0652?\u0630\u064f? |\u0645\u064f?\u0630\u0652?|\u062d\u064e?\u0627\u0634\u064e?\u0627) ";
		// jarr mjror
		String JarrMjror = " ((\u0641\u064e?)?\u0639\u064e?\u0646\u0652?(\u0647\u064e?\u0627|\u0647\u064f?\u0645\u0652?\u064f?|\u0647\u064f?\u0646\u0651?\u064e?)|(\u0641\u064e?)?\u0644\u0650?\u0645\u064e?\u0627|(\u0641\u064e?)?(\u0644\u064e?)?\u0641\u0650?\u064a?|(\u0641\u064e?)?\u0641\u0650?\u064a\u0652?\u0647\u064e?\u0627|(\u0641\u064e?)?\u0641\u0650?\u064a\u0652?\u0647\u0650?\u0645\u0652?|(\u0641\u064e?)?\u0644\u064e?\u0646\u064e?\u0627|(\u0641\u064e?)?\u0639\u064e\u0646\u0652?\u0647\u064f?\u0645|(\u0641\u064e?)?\u0639\u064e?\u0646[\u064e\u0651]{1,2}\u0627|(\u0641\u064e?)?\u0644\u064e?\u0646\u064e?\u0627|(\u0641\u064e?)?\u0628\u0650?\u0647\u0650?|(\u0641\u064e?)?\u0643\u064e?\u0645\u064e?\u0627|(\u0641\u064e?)?\u0643\u064e?\u0627\u0644\u064e?\u0651?\u0630\u0650?\u064a|\u0643\u064e?\u0627\u0644\u064e?\u0651?\u062a\u0650?\u064a|(\u0641\u064e?)?\u0644\u064e?\u0647\u064e?\u0627|(\u0641\u064e?)?\u0644\u064e?\u0647\u064f?|(\u0641\u064e?)?\u0644\u064e?\u0647\u064f?\u0645\u0627?|\u0639\u064e?\u0644\u064e?\u064a\u0652?\u0647\u064e?\u0627|(\u0641\u064e?)?\u0639\u064e?\u0644\u064e?\u064a\u0652?\u0647\u0650?(\u0645\u0652?)?|(\u0641\u064e?)?\u0639\u064e?\u0644\u064e?\u064a\u0652?\u0646\u064e?\u0627|(\u0641\u064e?)?\u0628\u0650?\u0647\u064e?\u0627|\u0628\u0650?\u0647[\u064f\u064e]?[\u0627\u0645\u0646]) ";
		// ضمائر
		String DameerGhaeb = " (\u0647\u064f?\u0648\u064e?|\u0647\u0650?\u064a\u064e?|\u0647\u064f?\u0645\u064e?\u0627|\u0647\u064f?\u0646[\u064e\u0652\u0651]{0,2}) ";
		String DameerMutakalem = " ([\u0627\u0623]\u064e?\u0646\u064e?\u0627|\u0646\u064e?\u062d\u0652?\u0646\u064f?) ";
		String DameerMukahtab = " (\u0623\u064e?\u0646\u0652?\u062a\u064e?|\u0623\u064e?\u0646\u0652?\u062a\u0650?\u064a?|\u0623\u064e?\u0646\u0652?\u062a\u064f\u0645\u064e?\u0627|\u0623\u064e?\u0646\u0652?\u062a\u064f?\u0645\u0652?|\u0623\u064e?\u0646\u0652?\u062a\u064f?\u0646[\u064e\u0651]{0,2}) ";
		String DameerNasbMonfasel = " ([\u0627\u0625]\u064a\u064e?(\u0627\u0643[\u064e\u0650]?|\u0627\u0646\u064e?\u0627|\u0627\u0643\u064f?\u0645\u064e?\u0627|\u0627\u0643\u064f?\u0645[\u064f\u0652]?|\u0627\u0643\u064f?\u0646[\u064e\u0651]{0,2}|\u0627\u0647\u064f?|\u0627\u0647\u064f?\u0645\u064e?\u0627|\u0627\u0647\u064f?\u0645[\u064f\u0652]?|\u0627\u0647\u064f?\u0646[\u064e\u0651]{0,2})) ";
		// اسم الاشارة Asharh
		String Asmaa_Eshara = " (\u0647\u064e?\u0630\u064e?\u0627|\u0647\u064e?\u0630\u0650?\u0647\u0650?|\u0647\u064e?\u0624\u064f?\u0644\u0627\u0621) ";

		// asmaa musol
		String Asmaa_Musol = " ((\u0641\u064e?|\u0628\u0650?|\u0643\u064e?|\u0644\u0650?)?\u0645\u064e?\u0646\u0652?|\u0645\u0650?\u0645[\u064e\u0651]{0,2}\u0646\u0652?|\u0628\u0650?\u0645\u064e?\u0627|\u0627\u0644[\u064e\u0651]{0,2}(\u062a|\u0630)(\u0650?\u064a|\u064e?\u0627\u0646)) ";
		// asmaa esteftahn
		String Asmaa_Estefham = " (\u0645\u064e?\u062a\u064e?\u0649|(\u0623|\u0627)\u064e?\u064a\u0652?\u0646\u064e?|\u0643\u064e?\u0645\u0652?|(\u0623|\u0627)\u064e?\u0646[\u064e\u0651]{0,2}\u0649|(\u0623|\u0627)\u064e?\u064a[\u064e\u0651]{0,2}\u0627\u0646\u064e?|(\u0623|\u0627)\u064e?\u064a[\u064e\u0651]{0,2}(\u0627\u0646\u064e?)?|(\u0623|\u0627)\u064e?\u064a[\u064f\u0651]{0,2}|\u0643\u064e?\u064a\u0652?\u0641\u064e?(\u0645\u064e?\u0627)?|\u0647\u064e?\u0644\u0652?|(\u0623|\u0627)\u064e?\u064a\u0652?\u0646\u064e?|\u0645\u064e?\u0627\u0630\u064e?\u0627|\u0645\u064e?\u0646\u0652? \u0630\u064e?\u0627|\u0645\u064e?\u0627|\u0645\u064e?\u0627\u0630\u064e?\u0627) ";

		// اسم
		String Noun1 = " ((\u0648\u064e?)?((\u0628|\u0643|\u0641)[\u0652\u064f\u0650\u064e])?(\u0644\u0650?\u0644\u0652?|\u0627\u0644\u0652?|\u0644\u0644\u0627|\u0644\u0644\u0623|\u0627\u0644\u0652?\u0623|\u0627\u0644\u0652?\u0625|\u0627\u0644\u0652?\u0622)[\u064f\u0650\u064e]?([\u0622\u0621\u0626\u0624\u0627-\u064a][\u0652\u064f\u0651\u0650\u064e]{0,2})*) ";
		String Noun3 = " ((\u0648\u064e?)?[\u0628\u0644\u0643][\\u064B-\\u0652]*(?:\\p{IsArabic}[\\u064B-\\u0652]*)*[\u0650\u064d]) ";
		// Each dot accepts any one character between the letters, including a diacritic or a
		// non-Arabic character.
		String Noun4 = " (((\u0627|\u0625)?\u0628.?\u0646.?\u062a?)(\u0647.?\u0627?|\u0647.?\u0645|\u0647.?\u0645.?\u0627)?) ";

		String Baad_El_Demaer_Het_Anfesal_Noun = " (\u0639\u0650?\u0646\u0652?\u062f\u064e?\u0645\u064e?\u0627|\u0645\u064e?\u0633\u064e?\u0627\u0621\u064b?|\u0633\u064e\u062d\u064e\u0631\u064b?\u0627\u064b?|\u063a\u064f\u062f\u0652\u0648\u064e\u0629\u064b| \u0628\u064f\u0643\u0652?\u0631\u064e\u0629\u064b?|\u0635\u064e\u0628\u064e\u0627\u062d\u064b?\u0627\u064b?|\u0627\u0644\u064a\u064e\u0648\u0652?\u0645\u064e?|\u0623\u0645\u0633\u0650?| \u063a\u064e\u062f\u064b?\u0627\u064b?|\u0627\u0644\u0644\u064e?\u064a\u0652?\u0644\u064e?\u0629\u064e?|\u062d\u0650?\u064a\u0646\u064b?\u0627\u064b?|\u0648\u064e\u0642\u0652?\u062a\u064b?\u0627\u064b?|\u0623\u064e\u0645\u064e\u062f\u064b?\u0627\u064b?|\u0623\u064e?\u0628\u064e?\u062f\u064b?\u0627\u064b?|\u0628\u064e?\u064a\u0652?\u0646\u064e?\u0645\u064e?\u0627) ";
		// The optional suffix group sits between group 1 and the final space, and the loop tags
		// the whole match, so base and suffix end up in one tag.
		String Baad_El_Demaer_Het_Anfesal_DarfMakan = " (\u0628\u064e?\u0639\u0652?\u062f\u064e|\u0642\u064e?\u0628\u0652\u0644\u064e?|\u0628\u0650?\u062c\u064e?\u0627\u0646?\u0650\u0628\u0650?|\u0647\u064f?\u0646\u064e?\u0627|\u0641\u064e?\u0648\u0652?\u0642\u064e?|\u062a\u064e?\u062d\u0652?\u062a\u064e?|\u0623\u064e?\u0645\u0627\u0645\u064e?|\u0642\u064f?\u062f[\u064e\u0651]{0,2}\u0627\u0645\u064e?|\u0648\u064e?\u0631\u064e?\u0627\u0621\u064e?|\u062e\u064e?\u0644\u0652?\u0641\u064e?|\u0625\u0632\u0627\u0621\u064e?|\u062a\u0650?\u0644\u0652?\u0642\u064e?\u0627\u0621\u064e?|\u0639\u0650?\u0646\u0652?\u062f\u064e?|\u062d\u0650?\u0630\u064e?\u0627\u0621\u064e?|\u062b\u064e?\u0645[\u064e\u0651]{0,2})(\u0647\u064e?\u0627|\u0647\u064f?|\u0647\u064f?\u0645|\u0647\u064f?\u0645\u064e?\u0627|\u0647\u064f?\u0646(\u0652|\u0651?\u064e?))? ";

		// كان وأخواتها
		String past_verb_Kaan_Msht = " ((\u0641\u064e?)?(\u062a\u064e?\u0643\u064f?\u0646\u0652?|\u062a\u064e?\u0643\u064f?\u0648\u0646\u064e?|\u0643\u064e?\u0627\u0646(\u064e?|\u064f?\u0648\u0627)|\u0623\u0635\u0628\u064e?\u062d(\u064e?|\u064f?\u0648\u0627|\u0646\u064e?)|\u0645\u0627 \u0641\u062a\u064a\u0621|\u0623\u0645\u0633\u0649|\u0644\u064a\u0633|\u0628\u0627\u062a|\u0644\u064a\u0633|\u0627\u0636\u062d\u0649|\u0623\u0636\u062d\u0649|\u0638\u0644\u0651?\u064e?|\u0635\u064e?\u0627\u0631\u064e?|\u0645\u0627\u0632\u0627\u0644\u064e?|\u0645\u0627 \u0625\u0646\u0641\u0643\u0651?\u064e?)[\u062a]?) ";

		// حرف نصب ناسخ
		String Hrof_Nsb_Nase5 = " ((\u0641\u064e?)?(\u0625\u0646[\u0651\u064e]{0,2}|\u0623\u064e?\u0646[\u064e\u0651]{1,2}|\u0644\u064e?\u0643\u0650?\u0646[\u064e\u0651]{0,2}|\u0644\u064e?\u064a\u0652?\u062a\u064e?|\u0644\u064e?\u0639\u064e?\u0644[\u0651\u064e]{0,2}|\u0643\u064e?\u0623\u0646[\u0651\u064e]{1,2}|\u0643\u0623\u0646)(\u0647\u064e?\u064f?\u0627|\u0647\u064f?|\u0647\u064f?\u0645\u0652?|\u0647\u064f?\u0645\u064e?\u0627|\u0647\u064f?\u0646(\u0652?|[\u0651\u064e]{0,2}))?\u062a?) ";

		// جزم
		String Jazm_JusPart = " (\u0644\u064e?\u0645\u0652?|\u0644\u064e?\u0645\u0651?\u0627|\u0625\u0646\u0652|\u0645\u064e?\u0627|\u0645\u064e\u0646\u0652?|\u0623\u0646\u0651\u0649|\u0645\u064e\u0647\u0652\u0645\u064e\u0627|\u0623\u064e?\u064a[\u0651\u064f]{1,2}|\u0645\u062a\u064e?\u0649|\u0623\u064a[\u0651\u064e]{1,2}\u0627\u0646\u064e?|\u0623\u064a\u0652?\u0646\u064e?|\u0625\u0630\u0652?\u0645\u0627|\u062d\u064e?\u064a\u0652?\u062b\u064f?\u0645\u064e?\u0627|\u0643\u064e?\u064a\u0652?\u0641\u064e?\u0645\u064e?\u0627|\u0625\u0650?\u0630\u064e?\u0627) ";

		String Nafi_Or_Nahi = " (\u0644\u064e?\u0627) ";
		String Estethna = " (\u0625\u0650\u0644[\u0651\u064e]{2}\u0627) ";
		String Darf_X = " (\u0645\u064e?\u0639\u064e?) ";
		// Matches one or more Arabic letters, each with at most one optional mark from the listed
		// set, between spaces; it runs late so the specific patterns get the first chance at each
		// word.
		String Noun = " ((?!\\[)([\u0621-\u064a][\u064b\u064c\u064d\u064e\u064f\u0650\u0651\u0652]?)+(?!\\])) ";

		// LinkedHashMap iterates in insertion order, which is the matching order of the loop
		// below. A tagged token is written as label[word] with the brackets touching the word,
		// which keeps later space-delimited patterns from matching it again.
		regexes.put(" Number ", Number);
		// Each key is copied into the output tag as it stands, including its surrounding spaces.
		regexes.put(" Letter ", Letter);

		// Short function words are entered before the pronoun, noun and verb patterns, so they are
		// tagged before broader patterns can claim them.
		regexes.put(" DarfX ", Darf_X);
		regexes.put(" NafiOrNahi ", Nafi_Or_Nahi);
		regexes.put(" Estithnaa ", Estethna);
		regexes.put(" JarrLetters_PREP ", JarrLetters);
		regexes.put(" LetterJazm_JUSPART ", Jazm_JusPart);

		regexes.put(" JarrMjror ", JarrMjror);

		regexes.put(" DarfMakanNoun ", Baad_El_Demaer_Het_Anfesal_DarfMakan);

		regexes.put(" DameerMukahtab_PRON ", DameerMukahtab);
		regexes.put(" DameerGhaeb_PRON ", DameerGhaeb);
		regexes.put(" DameerMutakalem_PRON ", DameerMutakalem);
		regexes.put(" DameerNasbMonfasel_PRON ", DameerNasbMonfasel);

		regexes.put(" EsharaLetter ", Asmaa_Eshara);
		regexes.put(" AsmaaMusol ", Asmaa_Musol);

		regexes.put(" LetterMsdariNasb ", " (\u0623\u064e?\u0646[\u064e\u0651]{0,2}((\u0647\u064e?\u064f?\u0627?)|(\u0647\u064f?(\u0645|\u0646)?)?)) ");

		regexes.put(" NasbLetters ", " ((\u0628\u0650?)?\u0623\u064e?\u0646\u0652?|\u0644\u064e?\u0646\u0652?|\u0643\u064e?\u064a\u0652?|\u062d\u064e?\u062a\u064e?\u0651?\u0649|(\u0644\u0650?)?(\u0623|\u0627)\u064e?\u0646\u0652?|(\u0641\u064e?)?\u0625\u0650?\u0646[\u0652\u0650]?|\u0641\u064e?\u0625\u0650?\u0646(\u0651\u064e)?\u0645\u064e?\u0627) ");

		regexes.put(" EstifhamLetter ", Asmaa_Estefham);
		regexes.put(" PastVerbLetterKaan ", past_verb_Kaan_Msht);

		regexes.put(" LetterEnna_Nsb ", Hrof_Nsb_Nase5);

		regexes.put(" Atef_CONJ ", Atef_CONJ);

		regexes.put(" DarfZamanNoun ", Baad_El_Demaer_Het_Anfesal_Noun);
		// Noun1 already ran once as a replaceAll before the loop; this entry runs it again over
		// whatever text that pass left untagged.
		regexes.put(" Noun1 ", Noun1);
		regexes.put(" Noun3 ", Noun3);
		regexes.put(" Noun4 ", Noun4);

		// أمر
		regexes.put(" Amr1 ", Amr1);
		// The verb groups come after the noun entries, so a word accepted by both a noun pattern
		// and a verb pattern is tagged as the noun.
		regexes.put(" Amr2 ", Amr2);
		regexes.put(" Amr3 ", Amr3);
		regexes.put(" Amr4 ", Amr4);
		regexes.put(" Amr5 ", Amr5);
		regexes.put(" Amr6 ", Amr6);
		regexes.put(" Amr7 ", Amr7);
		regexes.put(" Amr8 ", Amr8);

		// Past patterns run in the numeric order of their names, not in their declaration order
		// above, so Past12 runs after Past11 even though it is declared second.
		regexes.put(" Past1 ", Past1);
		regexes.put(" Past2 ", Past2);
		regexes.put(" Past3 ", Past3);
		regexes.put(" Past4 ", Past4);
		regexes.put(" Past5 ", Past5);
		regexes.put(" Past6 ", Past6);
		regexes.put(" Past7 ", Past7);
		regexes.put(" Past8 ", Past8);
		regexes.put(" Past9 ", Past9);
		regexes.put(" Past10 ", Past10);
		regexes.put(" Past11 ", Past11);
		regexes.put(" Past12 ", Past12);
		regexes.put(" Past13 ", Past13);
		regexes.put(" Past14 ", Past14);
		regexes.put(" Past15 ", Past15);
		regexes.put(" Past16 ", Past16);
		regexes.put(" Past17 ", Past17);
		regexes.put(" Past18 ", Past18);
		regexes.put(" Past19 ", Past19);
		regexes.put(" Past20 ", Past20);

		regexes.put(" Present1 ", Present1);
		regexes.put(" Present2 ", Present2);
		regexes.put(" Present3 ", Present3);
		regexes.put(" Present4 ", Present4);
		regexes.put(" Present5 ", Present5);
		regexes.put(" Present6 ", Present6);
		regexes.put(" Present7 ", Present7);
		regexes.put(" Present8 ", Present8);
		regexes.put(" Present9 ", Present9);

		// Placed after the numbered verb patterns but before the broad PresentX, PastX and noun
		// fallbacks.
		regexes.put(" punctuation ", punctuation);

		// PresentX runs before PastX, so a word both accept is tagged PresentX.
		regexes.put(" PresentX ", PresentX);
		regexes.put(" PastX ", PastX);

		String NounX = " (" + "(([\u0621-\u064a][\u064f\u0650\u064e\u0652\u0651]?){2,}[\u064b\u064d\u064c])" + "|"
				+ "(((?![\u0623\u0646\u064a\u062a])[\u0621-\u064a])[\u0621-\u064a]{2,}\u0627\u0646)" + "|"
				+ "((\u0628|\u0643|\u0641)[\u064f\u0650\u064e]?)?((?:\\u0627[\\u064B-\\u0652]*)(?:\\u0644[\\u064B-\\u0652]*)(?:[\\u0621-\\u064A][\\u064B-\\u0652]*)*)"
				+ "|([\u0625\u0623\u0627][\u0627-\u064a]{2,}\u0627)|((?![\u062a\u064a\u0646\u0623])[\u0627-\u064a\u0626\u0621]{6,})|((\u0628|\u0643|\u0641)[\u064f\u0650\u064e]?)?(\u0627\u0644)[\u0627-\u064a]{2,}|([\u0625\u0623\u0627-\u064a]{2,}([\u0647\u0629\u064b\u064d\u064c\u0621]|(\u0627\u0621))|((?![\u062a\u064a\u0646\u0623])[\\u0600-\\u06FF]*(\u0627\u062a\u064f?)))) ";
		// Registered after PresentX and PastX, so NounX only sees words neither of them tagged.
		regexes.put(" NounX ", NounX);

		// اسم
		regexes.put(" _Noun/ADJ/ADV_ ", Noun);

		// anything left over (Arabic letters, diacritics and digits)
		regexes.put(" X ", " ([\u0621-\u064a\u064e\u064b\u0650\u064d\u064f\u064c\u0652\u0651\u0660-\u06690-9]*) ");

		// File contents replace any argument text only when a .txt name was given.
		// Files.readString decodes the file as UTF-8, and any IOException, including a decoding
		// failure, ends the run with the not-found message.
		try {
			if (fileName != "") {
				Fatehah = Files.readString(Paths.get(fileName));
			}

			// Checked for every input source, so an all-whitespace file, argument list or sample
			// ends the run before any tagging.
			if (Fatehah.trim().isEmpty()) {
				System.out.println("ERROR خطأ\n الملف فارغ file is empty..\n\n");
				return;
			}
		} catch (IOException e) {
			System.out.println(
					"ERROR خطأ\n الملف غير موجود .. قد يكون اسمه او مساره خاطئ \nfile not exist, make sure that the name and path for the file are correct..\n\n");
			return;
		}

		// Counted on the raw text before padding splits off symbols; for "a bb ccc", totalTokens
		// is 3 and tokens is 2.
		int totalTokens = Fatehah.trim().split("\\s+").length;

		// number of tokens longer than one character
		long tokens = Arrays.stream(Fatehah.trim().split("\\s+")).filter(s -> s.length() > 1).count();

		// Counts matches of the map loop only, not those of the replaceAll passes before it.
		int Amatch = 0;

		// pad symbols with spaces so that every pattern sees whole words
		Fatehah = "  " + Fatehah.replaceAll(":", " : ").replaceAll("\\)", " ) ").replaceAll("\\(", " ( ")
				.replaceAll(" ", "  ").replaceAll("-", " - ").replaceAll("\'", " ' ").replaceAll("\"", " \" ")
				.replaceAll("،", "  ،  ").replaceAll("!", " ! ").replaceAll("؟", " ؟ ").replaceAll("\\.", " . ")
				.replaceAll("\\n|\\r", "  ") + "  ";

		// The padding above doubles each space because a match consumes the space on both sides of
		// its word. In " w1 w2 ", a match on " w1 " would take the only space before w2; in "  w1
		// w2  ", one space is left for it. Spaces inserted around colons and parentheses are
		// doubled too, since those replacements run before the doubling; the ones added later stay
		// single. Timing starts only after this padding.
		long startTime = System.nanoTime();

		// Runs before every other pass, so the listed forms get the LafzAlJalal_Noun tag before
		// Noun1 or the loop can claim them. The \s+ on both sides is consumed, and the replacement
		// puts spaces and newlines back.
		Fatehah = Fatehah.replaceAll(
				"(?:\\s+)(\u0625\u0650\u0644\u064e?\u0647.?|\u0644\u0650?\u0644[\u064e\u0651]{0,2}\u0647[\u064e\u064f\u0650]?|\u0627\u0644\u0644[\u064e\u0651]{0,2}\u0647[\u064e\u064f\u0650]?|\u0644\u0650\u0644[\u064e\u0651]{0,2}\u0647\u0650)(?:\\s+)",
				" \n LafzAlJalal_Noun [$1] \n ");

		// Replaces the consumed leading space with a newline. The following word still has its own
		// leading space from the doubled spacing, so later patterns can match it.
		Fatehah = Fatehah.replaceAll(Noun1, "\n Noun1 [$1] \n");

		// qad followed by a present or past verb
		Fatehah = Fatehah.replaceAll(
				"(?:\\s+)((?:\u0644\u064e?)?\u0642\u064e?\u062f\u0652?)(?:\\s+)([\u062a\u064a\u0646\u0623][\u064e\u064f\u0650]?[\u0621-\u064a\u064b\u064c\u064e\u064f\u0650\u0651\u0652\u064d\u064b]{4,})(?:\\s+)",
				" \n TahkeekLetter [$1] \n Present [$2] \n ");
		// Runs after the present-verb pass, so it only sees pairs that pass left untouched. For
		// example, a prefix-initial word of exactly four characters fails the present pass, which
		// needs one prefix letter plus four more characters, and is tagged Past here.
		Fatehah = Fatehah.replaceAll(
				"(?:\\s+)((?:\u0644\u064e?)?\u0642\u064e?\u062f\u0652?)(?:\\s+)([\u0621-\u064a\u064b\u064c\u064e\u064f\u0650\u0651\u0652\u064d\u064b]{4,})(?:\\s+)",
				" \n TahkeekLetter [$1] \n Past [$2] \n ");
		// Same shape for the listed particles, but the following word needs a prefix letter plus
		// at least five more characters, so six or more in all.
		Fatehah = Fatehah.replaceAll(
				"(?:\\s+)(\u0644\u064e?\u0646\u0652?|\u0643\u064e?\u064a\u0652?)(?:\\s+)([\u062a\u064a\u0646\u0623][\u0621-\u064a\u064b\u064c\u064e\u064f\u0650\u0651\u0652\u064d\u064b]{5,})(?:\\s+)",
				" \n Jazm [$1] \n Present_Verb_Jazm [$2] \n ");

		// Captures the whitespace as $1 and $3 and writes it back instead of consuming it, and
		// needs only one whitespace character before the particle. The noun must have three or
		// more characters, and no trailing space is consumed, so the text after it is untouched.
		Fatehah = Fatehah.replaceAll(
				"(\\s)(\u0645\u0650?\u0646\u064e?\u0652?|\u0625\u0644\u064e?\u0649|\u0625\u0650?\u0644\u064e?\u0649|\u0639\u064e?\u0646\u0650?|\u0639\u064e?\u0644\u064e?\u0649\u0652?|\u0641\u0650?\u064a\u0652?|\u0645\u064f?\u0630|\u0631\u064f?\u0628\u064e?\u0651?|\u0645\u064f?\u0646\u0652?\u0630\u064f? |\u0645\u064f?\u0630\u0652?|\u062d\u064e?\u0627\u0634\u064e?\u0627)(\\s+)([\u0621-\u064a\u064b\u064c\u064e\u064f\u0650\u0651\u0652\u064d\u064b]{3,})",
				" \n $1 \n JarrLetter [$2] $3 \n Noun2 [$4] ");

		// The lookbehind is built from past_verb_Kaan_Msht with only its trailing space stripped,
		// so it still starts with a space. Looking back from the word's end, that space can only
		// be the one before the word, so a word that is exactly one of those forms is not tagged
		// PresentVerb_Nasb. The optional non-captured prefix is matched but dropped from the
		// output.
		Fatehah = Fatehah.replaceAll(
				"(?:\\s+)(?:\u0641\u064e?)?(\u0623\u064e?\u0646\u0652?|\u0644\u064e?\u0646\u0652?|\u0643\u064e?\u064a\u0652?|\u062d\u064e?\u062a\u064e?\u0651?\u0649|\u0644\u0650?\u0623\u064e?\u0646\u0652?|\u0625\u0650?\u0646\u0652?)(?:\\s+)(([\u0621-\u064a\u064b\u064c\u064e\u064f\u0650\u0651\u0652\u064d\u064b]{5,})(?<!"
						+ past_verb_Kaan_Msht.stripTrailing() + "))(?:\\s+)",
				" \n Nasb [$1] \n PresentVerb_Nasb [$2] ");

		// nida2
		Fatehah = Fatehah.replaceAll(
				"(?:\\s+)(\u064a\u064e?\u0627)(?:\\s+)(?:\u0623\u064a\u062a\u0647\u0627|\u0623\u064a\u0647\u0627)?([\u0621-\u064a\u064b\u064c\u064e\u064f\u0650\u0651\u0652\u064d\u064b]{5,})(?:\\s+)",
				" \n Nidaa [$1] \n 3alamName [$2]  \n ");
		// The dot accepts any one character after the first two letters, and both words are joined
		// inside one bracketed tag with a space between them.
		Fatehah = Fatehah.replaceAll(
				"(?:\\s+)(\u0622\u0644.)(?:\\s+)([\u0621-\u064a\u064b\u064c\u064e\u064f\u0650\u0651\u0652\u064d\u064b]{5,})(?:\\s+)",
				"  \n  FamilyName [$1 $2]  \n  ");

		// Writes two tags for the pair, the second a plain Noun; the next pass does the same but
		// accepts a following word of four or more characters instead of five.
		Fatehah = Fatehah.replaceAll(
				"(?:\\s+)(\u0643\u064f?\u0644\u064e?\u0651?|\u0628\u064e?\u0639\u0652?\u0636\u064e?)(?:\\s+)([\u0621-\u064a\u064b\u064c\u064e\u064f\u0650\u0651\u0652\u064d\u064b]{5,})(?:\\s+)",
				" \n Noun_SomeWhole [$1] \n Noun [$2]  \n ");
		Fatehah = Fatehah.replaceAll(
				"(?:\\s+)(\u0642\u064e?\u0628\u0652?\u0644\u064e?|\u0628\u064e?\u0639\u0652?\u062f\u064e?)(?:\\s+)([\u0621-\u064a\u064b\u064c\u064e\u064f\u0650\u0651\u0652\u064d\u064b]{4,})(?:\\s+)",
				" \n Dameer_Zaman_Makan [$1] \n Noun [$2]  \n ");

		// names in the form: name ibn/bint name
		Fatehah = Fatehah.replaceAll(
				"(?:\\s+)([\u0621-\u064a\u064b\u064c\u064e\u064f\u0650\u0651\u0652\u064d\u064b]{4,})(?:\\s+)(\u0627?\u0625?\u0628\u0650?\u0652?\u0646\u0650?\u0652?\u064f?)(?:\\s+)([\u0621-\u064a\u064b\u064c\u064e\u064f\u0650\u0651\u0652\u064d\u064b]{4,})(?:\\s+)",
				" \n Noun4Male[$1] Noun [$2] Noun4 [$3] \n ");
		// Has the same three-word shape as the previous pass, but a different middle-word pattern,
		// and tags the first word Noun4Femail. Because the male form runs first, a triple both
		// accept is tagged as male.
		Fatehah = Fatehah.replaceAll(
				"(?:\\s+)([\u0621-\u064a\u064b\u064c\u064e\u064f\u0650\u0651\u0652\u064d\u064b]{4,})(?:\\s+)(\u0627?\u0625?\u0628\u0652?\u0646\u064e?\u062a\u0652?\u064f?)(?:\\s+)([\u0621-\u064a\u064b\u064c\u064e\u064f\u0650\u0651\u0652\u064d\u064b]{4,})(?:\\s+)",
				" \n Noun4Femail[$1] Noun [$2] Noun4 [$3] \n ");

		// عبد الجليل // or عبد ربه
		Fatehah = Fatehah.replaceAll(
				"(?:\\s+)(\u0639\u064e?\u0628\u0652?\u062f.?)(?:\\s+)?([\u0621-\u064a\u064b\u064c\u064e\u064f\u0650\u0651\u0652\u064d\u064b]{4,})(?:\\s+)",
				" \n Noun [$1$2]  \n ");

		// Adds one per pattern and one per match; with 3 patterns and 5 matches in all, it ends at
		// 8.
		int allPasses = 0;
		// tag every match of each pattern, in map order
		for (Map.Entry<String, String> temp : regexes.entrySet()) {
			allPasses++;
			String cat = temp.getKey();
			// Compiled fresh for each entry from the string stored in the map.
			Pattern p = Pattern.compile(temp.getValue());
			Matcher m = p.matcher(Fatehah);
			// The rebuilt text replaces Fatehah only after the whole pattern has run, so each
			// pattern scans the complete output of the one before it.
			StringBuffer result = new StringBuffer();
			while (m.find()) {
				allPasses++;
				// The final X entry can match an empty word between two spaces, so these counts
				// include the empty X tags that are removed after the loop.
				Amatch++;
				// quoteReplacement keeps any $ or backslash in the matched text literal. The match
				// is trimmed of the spaces it consumed, and the spaces and newlines written around
				// the tag give the next word its leading space again.
				m.appendReplacement(result,
						Matcher.quoteReplacement(" \n " + cat + "[" + m.group().trim() + "] \n "));
			}
			// Copies the text after the last match, or the whole text when nothing matched.
			m.appendTail(result);
			Fatehah = result.toString();
			m.reset();
		}

		// drop empty X tags and put one tag per line
		Fatehah = Fatehah.replaceAll("(\\s*X \\[\\]\\s*)|(\\n)+|(\\r)+", ";");
		// Consumes one or two semicolons with their surrounding spaces per match; " ; Noun [x] ; ;
		// Past1 [y] ; " becomes "\nNoun [x]\nPast1 [y]\n".
		Fatehah = Fatehah.replaceAll("\\s*;\\s*;?\\s*", "\n");

		long endTime = System.nanoTime();
		long timeElapsed = endTime - startTime;
		// toMillis truncates to whole milliseconds before the value is widened to double, so et
		// always has a zero fraction; 2,999,999 ns gives 2.0.
		double et = TimeUnit.NANOSECONDS.toMillis(timeElapsed);

		// Measured on the tagged output text as UTF-8 bytes, not on the input file.
		double FileSizeInByte = Fatehah.getBytes(StandardCharsets.UTF_8).length;
		// Divides by 1,048,576, so 524,288 bytes print as 0.5.
		double FileSizeInMB = Fatehah.getBytes(StandardCharsets.UTF_8).length / (1024.0 * 1024);
		// Possible preliminary matches is tokens minus Amatch and is not bounded below by zero,
		// since Amatch counts every loop match, including empty X matches.
		System.out.println("\nTotal Tokens," + totalTokens + ", Number of Tokens in the text larger than 1 symbol , "
				+ tokens + "\nTotal matches , " + Amatch + "\n Possible preliminary matches, " + (tokens - Amatch)
				+ "\nTotal File Size in MB: " + FileSizeInMB + ", size in bytes, " + FileSizeInByte);
		// Prints the raw nanoTime readings, which are meaningful only as a difference.
		System.out.println("start @ " + startTime + "end @ " + endTime + " Time taken, " + et + " ms");

		System.out.println(",allPasses, " + allPasses);
		// TagCounter receives the final one-tag-per-line text, and the string its printStats
		// returns is appended after the first separator.
		TagCounter analyzer = new TagCounter();
		analyzer.processText(Fatehah);
		// The statistics and footer are concatenated onto Fatehah itself, so the written file
		// holds the tags, the statistics and the footer.
		Fatehah += "\n---------------------\n";
		Fatehah += analyzer.printStats();
		Fatehah += "\n* Time taken: " + et + " ms";
		Fatehah += "\n* No of comparisons = " + allPasses;
		Fatehah += "\n* Words classified:" + totalTokens;
		Fatehah += "\n---------------------\n";
		Fatehah += "\n(C) Dr. Jane Doe\n";
		Fatehah += "\nthis software can be used for educational purposes only\n";
		Fatehah += "\nyou need licence to use it for other goals\n";
		Fatehah += "\ncontact jane.doe@mail.example, subject: tagger \n";
		Fatehah += "\n---------------------\n";

		try {
			// Argument or sample text has no file name, so the output goes to
			// TAGS_directInput.txt.
			if (fileName == "") {
				fileName = "directInput.txt";
			}
			// The output goes beside the input, with TAGS_ before the file name alone.
			Path tagsFile = Paths.get(fileName).resolveSibling("TAGS_" + Paths.get(fileName).getFileName());
			// The explicit UTF-8 charset makes the output encoding independent of the platform
			// default. A bare file name has no parent, so resolveSibling yields a path relative to
			// the working directory.
			FileWriter myWriter = new FileWriter(tagsFile.toFile(), StandardCharsets.UTF_8);
			myWriter.write(Fatehah);
			myWriter.close();
			System.out.println("Results Written in the file " + tagsFile);
		} catch (IOException e) {
			// Write failures are reported and the stack trace is printed, but main still returns
			// normally.
			System.out.println("Error in writing the file");
			e.printStackTrace();
		}

	}
}
