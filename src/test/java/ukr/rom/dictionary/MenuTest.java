package ukr.rom.dictionary;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Runs the program once as a user does, then checks the lookup rules on the records it loaded.
 */
class MenuTest {

	/** What the program printed for the words typed in {@link #start()}. */
	private static String printed;

	/**
	 * Starts the program once with several typed words, among them a Ukrainian word, an empty line
	 * and an unknown word, and keeps what it prints.
	 */
	@BeforeAll
	static void start() throws Exception {
		InputStream stdin = System.in;
		PrintStream stdout = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream("uşor\nнесталий\n\nnimic\n".getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		// Restoring the streams in finally keeps later tests off the redirected streams even if
		// main throws.
		try {
			Menu.main(new String[0]);
		} finally {
			System.setIn(stdin);
			System.setOut(stdout);
		}
		// This is decoded as UTF-8, the same encoding main prints in, so Cyrillic and Romanian
		// letters come back intact.
		printed = bytes.toString(StandardCharsets.UTF_8);
	}

	/** Each typed word gets its matches in file order, or a not-found line. */
	@Test
	void looksUpTypedWords() {
		// println ends each line with the platform separator, so the final empty string adds the
		// trailing one. The empty input line adds nothing.
		assertEquals(String.join(System.lineSeparator(), "вогник (vognik)", "запалювати (zapalûvati)",
				"комод (komod)", "легкий (legkij)", "легко (legko)", "просто (prosto)", "світлий (svítlij)",
				"фара (fara)", "variabilă", "Nothing found for: nimic", ""), printed);
	}

	/** Spellings that differ in one character stay apart, and a mixed-script word is not found. */
	@Test
	void comparesWordsExactly() {
		assertEquals(List.of("побачений (pobačenij)"), Menu.lookup("văzut"));
		// ã and ă are different characters, so these two spellings return different records.
		assertEquals(List.of("пила (pila)", "пилка (pilka)", "побачений (pobačenij)"), Menu.lookup("vãzut"));
		// The middle letter is Latin between Cyrillic ones, so no key or Ukrainian word matches.
		assertEquals(List.of(), Menu.lookup("нест" + "a" + "лий"));
	}

	/** The key that OtherRecords14 builds at run time is found. */
	@Test
	void findsKeyBuiltAtRunTime() {
		assertEquals(List.of("подряпина (podrâpina)"), Menu.lookup("zgâriereã"));
	}

	/** A key with a space is found whole and is not one of its words' keys. */
	@Test
	void findsKeyWithSpaceWhole() {
		assertEquals(List.of("отже (otže)"), Menu.lookup("urmare - prin"));
		assertEquals(List.of("звита (zvita)", "комплект (komplekt)", "послідовність (poslídovnístj)",
				"результат (rezuljtat)"), Menu.lookup("urmare"));
	}
}
