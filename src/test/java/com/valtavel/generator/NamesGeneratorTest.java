/*
 * Tests NamesGenerator through NameBuilder against the classpath name lists: true selects female,
 * the letter selects the list in either case, bad input yields null, and a name is never given
 * twice in a row.
 */
package com.valtavel.generator;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class NamesGeneratorTest {

	/**
	 * JUnit 4 makes a new instance for each test, so every test starts with a fresh generator.
	 */
	private final NameBuilder names = new NamesGenerator();

	/**
	 * Reads a name list the test checks against
	 * @param sex the word that begins the resource's name
	 * @param letter the upper-case letter of the list
	 * @return the names of the list
	 */
	static List<String> list(String sex, char letter) throws IOException {
		// ("female", 'M') opens /female_M.txt at the classpath root and reads one name per line.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				NamesGeneratorTest.class.getResourceAsStream("/" + sex + "_" + letter + ".txt")))) {
			return reader.lines().collect(Collectors.toList());
		}
	}

	@Test
	public void getFirstNameGivesNameOfSexAndLetter() throws IOException {
		assertTrue(list("female", 'M').contains(names.getFirstName(true, 'M')));
	}

	@Test
	public void getSecondNameGivesNameOfSexAndLetter() throws IOException {
		assertTrue(list("male", 'A').contains(names.getSecondName(false, 'A')));
	}

	@Test
	public void badInputGivesNull() {
		// A null sex or letter, a digit or a non-ASCII letter gives null instead of a name.
		assertNull(names.getFirstName(null, 'M'));
		assertNull(names.getSecondName(true, null));
		assertNull(names.getFirstName(false, '1'));
		assertNull(names.getSecondName(true, 'é'));
		assertNull(names.getFirstName(true, 'ﬆ')); // upper-cases to "ST", which has no list
	}

	@Test
	public void changeOfSexOrLetterSwitchesList() throws IOException {
		assertTrue(list("female", 'M').contains(names.getFirstName(true, 'M')));
		assertTrue(list("male", 'M').contains(names.getFirstName(false, 'M')));
		assertTrue(list("male", 'B').contains(names.getSecondName(false, 'B')));
	}

	@Test
	public void nameJustReturnedIsNeverReturnedNext() {
		// Alternating both getters with 'Z' and 'z' expects the last name to be remembered across
		// both methods and letter cases.
		String last = names.getFirstName(false, 'Z');
		for (int i = 0; i < 50; i++) {
			String name = i % 2 == 0 ? names.getSecondName(false, 'Z') : names.getFirstName(false, 'z');
			assertNotEquals(last, name);
			last = name;
		}
	}

	@Test
	public void everyLetterLoadsForBothSexesInEitherCase() throws IOException {
		for (char letter = 'A'; letter <= 'Z'; letter++) {
			List<String> female = list("female", letter);
			List<String> male = list("male", letter);
			String she = names.getFirstName(true, letter);
			String he = names.getFirstName(false, Character.toLowerCase(letter));
			// Each name must be in its own sex's list and absent from the other sex's list.
			assertTrue(letter + ": " + she, female.contains(she) && !male.contains(she));
			assertTrue(letter + ": " + he, male.contains(he) && !female.contains(he));
		}
	}

}
