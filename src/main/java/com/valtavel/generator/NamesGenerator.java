/*
 * Returns a random name for a sex flag and a starting letter, read from a classpath text file with
 * one name per line. The list and the key it was loaded for live in instance fields, so the file
 * is reread only when the sex or letter changes. Each pick avoids the name returned last. Invalid
 * arguments give null, and read errors are only printed.
 */
package com.valtavel.generator;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NamesGenerator implements NameBuilder {

	private static final String EXTENSION = "txt";
	private static final String SEPARATOR = "_";
	private Boolean sex = null;
	private String characterStarting = null;
	private List<String> names;
	/**
	 * Returned last and excluded from the next pick; it persists when the sex or letter changes.
	 */
	private String lastNameRemembered;
	
	private String resolveName(Boolean female) {
		Sex sex = null;
		if (female) {
			sex = Sex.FEMALE;
		} else {
			sex = Sex.MALE;
		}
		return sex.getDescription();
	}
	
	private List<String> loadNames(Boolean female, String startCharacter) {
		if (alreadyLoaded(female, startCharacter)) {
			return names;
		}
		
		// For female true and letter M this is "/", the FEMALE description, then "_M.txt".
		String path = "/"+resolveName(female)+SEPARATOR+startCharacter+"."+EXTENSION;
		InputStreamReader reader = null;
		BufferedReader buffer = null;
		String line = "";
		// The list is replaced before reading, so a failed read leaves it empty and uncached.
		names = new ArrayList<String>();

		try {
			InputStream stream = getClass().getResourceAsStream(path);
			if (stream == null) {
				throw new FileNotFoundException(path);
			}
			reader = new InputStreamReader(stream);
			buffer = new BufferedReader(reader);
			// Each line, blank ones included, becomes an entry.
			while ( (line = buffer.readLine()) != null) {
				names.add(line);
	    	}
			buffer.close();
	    	reader.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			 if (reader != null) {
				 try {
					reader.close();
					buffer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			 }
		}
		
		return names;		
	}
	
	/**
	 * Both fields stay null until the first valid call and are set together from then on.
	 */
	private Boolean alreadyLoaded(Boolean female, String character) {
		// An empty list never counts as cached, so an empty or missing file is retried on every
		// call.
		if (names != null && !names.isEmpty()) {
			if (sex != null || characterStarting != null) {
				if (sex.equals(female) && characterStarting.equals(character)) {
					return true;
				}
			} else {
				return false;
			}
		}
		
		return false;
	}
	
	private Boolean isValid(Boolean female, Character character) {
		if (female == null) {
			return false;
		}
	 
		if (character == null) {
			return false;
		}
	 
		// Only a letter A to Z in either case passes.
		if (!StringUtils.ABC.contains(character.toString().toUpperCase())) {
			return false;
		}
		
		return true;
	}
	
	private String getName(Boolean female, Character character) {
		if (isValid(female, character)) {
		
			// Upper-casing makes 'm' and 'M' share one file and one cache key.
			String normalized = character.toString().toUpperCase();
			loadNames(female, normalized);
				
			// pick random names until one differs from the previously returned one
			Boolean differs = false;
			String name = null;
			// A list holding no name other than the last one returned gives null.
			while(!differs && names.stream().anyMatch(other -> !other.equals(lastNameRemembered))) {
				// Duplicate lines in the file are picked proportionally more often.
				name = names.get(new Random().nextInt(names.size()));
				if(!name.equals(lastNameRemembered)) {
					differs = true;
				}
			}
				
			// The state is recorded only after the loop, so the cache key always describes the list
			// now held.
			sex = female;
			characterStarting = normalized;
			lastNameRemembered = name;
			return lastNameRemembered;
		}
		
		return null;
	}
	
	@Override
	public String getFirstName(Boolean female, Character character) {		
		return this.getName(female, character);
	}
	
	/**
	 * Identical to getFirstName, sharing its cache and last-name memory.
	 */
	@Override
	public String getSecondName(Boolean female, Character character) {		
		return this.getName(female, character);
	}

}
