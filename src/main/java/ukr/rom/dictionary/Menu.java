package ukr.rom.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the records of the Romanian to Ukrainian word list and starts the program: it loads the
 * records, then looks up each word that the user types.
 */
public class Menu {

	/** Every record loaded, in call order: a Romanian key, a Ukrainian word, its transliteration. */
	private static final List<String[]> records = new ArrayList<>();

	/**
	 * Keeps one record in memory after those loaded before it. The key is kept exactly as written,
	 * so spellings that differ in any character stay different keys, and a key with a space or a
	 * comma stays one whole key.
	 */
	static void loadrecords(String key, String ukrainian, String transliteration) {
		// Lookup reads fields by position, so the order is fixed: key at 0, Ukrainian word at 1,
		// transliteration at 2.
		records.add(new String[] {key, ukrainian, transliteration});
	}

	/**
	 * Looks up one typed word, compared exactly as written, and returns the lines to show in the
	 * order loaded: for a record whose Romanian key equals the word, the Ukrainian word with its
	 * transliteration in brackets; for a record whose Ukrainian word equals it, the Romanian key.
	 */
	static List<String> lookup(String word) {
		List<String> found = new ArrayList<>();
		for (String[] record : records) {
			if (record[0].equals(word)) {
				found.add(record[1] + " (" + record[2] + ")");
			}
			// This is not an else: if a word equals both the key and the Ukrainian word of one
			// record, it yields both lines.
			if (record[1].equals(word)) {
				found.add(record[0]);
			}
		}
		return found;
	}

	/**
	 * Loads the word list once, then reads words from standard input, one a line, until the input
	 * ends, and prints the matches of each, or a line saying that nothing was found. Empty lines
	 * are skipped. Input and output are UTF-8 whatever the platform's default.
	 */
	public static void main(String[] args) throws IOException {
		// Runs before any input is read, so whatever it sets up is in place for the first lookup.
		OtherRecords14.check();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		// Autoflush sends each answer out at once instead of holding it until the program ends.
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		String word;
		while ((word = in.readLine()) != null) {
			if (word.isEmpty()) {
				continue;
			}
			List<String> found = lookup(word);
			// The not-found line is printed only when no record matched.
			if (found.isEmpty()) {
				out.println("Nothing found for: " + word);
			}
			for (String line : found) {
				out.println(line);
			}
		}
	}
}
