/*
 * Runs the program's main method with standard output captured and expects exactly one line naming
 * two different names from the female M list, read through NamesGeneratorTest.list.
 */
package com.valtavel.generator;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class MainGeneratorTest {

	@Test
	public void printsTwoDifferentFemaleNamesStartingWithM() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			MainGenerator.main(new String[0]);
		} finally {
			// Restored in finally, so a throwing main still leaves later tests printing to the
			// real console.
			System.setOut(out);
		}
		// matches() requires the whole output to be this single line, ending in any line break.
		Matcher line = Pattern.compile("firstname and secondname: (\\S+) - (\\S+)\\R").matcher(printed.toString());
		assertTrue(printed.toString(), line.matches());
		List<String> female = NamesGeneratorTest.list("female", 'M');
		assertTrue(female.contains(line.group(1)));
		assertTrue(female.contains(line.group(2)));
		assertNotEquals(line.group(1), line.group(2));
	}

}
